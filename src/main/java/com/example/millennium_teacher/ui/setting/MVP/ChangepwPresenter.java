/*
 * Connects ChangepasswordActivity with ChangepwModel. Screen calls become request maps for the
 * model. The model's handler messages return through modelResponse, which calls fail, codesuccess
 * or success on the screen according to the message code and type.
 */
package com.example.millennium_teacher.ui.setting.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.bean.VerifyBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.setting.ChangepasswordActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class ChangepwPresenter extends BasePresenter<ChangepwModel, ChangepasswordActivity> implements ChangepwContract.Presenter {

    public ChangepwPresenter(ChangepasswordActivity view) {
        super(view);
    }

    @Override
    public ChangepwModel binModel(Handler handler) {
        return new ChangepwModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        // Only FAILD and SUCCESS are handled. A SUCCESS with a type other than "code" or
        // "changepw" reaches no callback.
        switch (msg.what) {
            case ConstantMsg.FAILD://异常
                mView.fail(msg.getData().getString("point"));
                break;
            case ConstantMsg.SUCCESS://正常
                // "code" holds a VerifyBean from the code request, "changepw" a BaseBean.
                if ("code".equals(msg.getData().getString("type"))) {
                    mView.codesuccess((VerifyBean) msg.getData().get("data"));
                } else if ("changepw".equals(msg.getData().getString("type"))) {
                    mView.success((BaseBean) msg.getData().get("data"));
                }
                break;
        }
    }

    @Override
    public void getcode(String mobile) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // The code request always adds type 1 and role_id 3. For example, getcode("x") sends
        // {mobile=x, type=1, role_id=3}, the same map the change-phone presenter builds.
        map.put("type", 1);
        map.put("role_id", 3);
        mModel.getcode(map);
    }

    @Override
    public void changepw(String userToken, String password, String repassword, String verify) {
        // Both password fields are sent as typed. Whether they match is not checked here but left
        // to the server's reply.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("password", password);
        map.put("repassword", repassword);
        map.put("verify", verify);
        mModel.changepw(map);
    }
}
