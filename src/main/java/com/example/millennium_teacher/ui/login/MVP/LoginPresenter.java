/*
 * Builds the login and code request maps, passes them to the LoginModel created in binModel, and
 * turns the model's messages into LoginActivity callbacks. All failures go to fail, and successes
 * are split by their type tag.
 */
package com.example.millennium_teacher.ui.login.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.LoginBean;
import com.example.millennium_teacher.bean.VerifyBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.login.LoginActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;
import com.jiubaisoft.library.utils.SPUtils;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginModel, LoginActivity> implements LoginContract.Presenter {

    public LoginPresenter(LoginActivity view) {
        super(view);
    }

    @Override
    public LoginModel binModel(Handler handler) {
        return new LoginModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        switch (msg.what) {
            case ConstantMsg.FAILD://异常
                // Every failure, from either request, shows its point text through the one fail
                // callback.
                mView.fail(msg.getData().getString("point"));
                break;
            case ConstantMsg.SUCCESS://正常
                // Type decides the cast of "data": "1" holds a LoginBean, "code" a VerifyBean; any
                // other type is dropped silently.
                if ("1".equals(msg.getData().getString("type"))) {
                    mView.success((LoginBean) msg.getData().get("data"));
                } else if ("code".equals(msg.getData().getString("type"))) {
                    mView.codesuccess((VerifyBean) msg.getData().get("data"));
                }
                break;
        }
    }

    @Override
    public void getcode(String mobile) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // These are the same fixed code-request parameters the reset screen uses: type 1 and
        // role_id 3, as Integers.
        map.put("type", 1);
        map.put("role_id", 3);
        mModel.getcode(map);
    }

    @Override
    public void login(String mobile, String password, String verify, String type) {
        // The device token stored under deviceToken in shared preferences is sent with the login.
        // The default passed is an empty string, so that is what goes when nothing is stored.
        String deviceToken = (String) SPUtils.get(mView, "deviceToken", "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("verify", verify);
        // type is forwarded from the caller unchanged, while role_id here is the string 3.
        map.put("type", type);
        map.put("role_id", "3");
        map.put("device_token", deviceToken);
        mModel.login(map);
    }
}
