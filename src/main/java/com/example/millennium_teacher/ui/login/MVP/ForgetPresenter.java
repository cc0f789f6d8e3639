/*
 * Builds the request maps for the reset screen, hands them to the ForgetModel created in binModel,
 * and routes the model's messages back to ForgetActivity. modelResponse picks the callback from
 * the message's what and its type tag.
 */
package com.example.millennium_teacher.ui.login.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.VerifyBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.login.ForgetActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class ForgetPresenter extends BasePresenter<ForgetModel, ForgetActivity> implements ForgetContract.Presenter {

    public ForgetPresenter(ForgetActivity view) {
        super(view);
    }

    @Override
    public ForgetModel binModel(Handler handler) {
        return new ForgetModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        switch (msg.what) {
            case ConstantMsg.FAILD://异常
                // Only code-request failures are tagged get. Every other failure, including reset
                // errors, lands in fail.
                if ("get".equals(msg.getData().get("type"))){
                    mView.codefail(msg.getData().getString("point"));
                }else {
                    mView.fail(msg.getData().getString("point"));
                }
                break;
            case ConstantMsg.SUCCESS://正常
                // Successes from the code request carry type "code"; only the reset reaches success.
                if ("code".equals(msg.getData().getString("type"))) {
                    mView.codesuccess((VerifyBean) msg.getData().get("data"));
                } else {
                    mView.success(msg.getData().getString("point"));
                }

                break;
        }

    }

    @Override
    public void getcode(String mobile) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // These are the fixed code-request parameters: type 1 and role_id 3, both put as Integer
        // values.
        map.put("type", 1);
        map.put("role_id", 3);
        mModel.getcode(map);
    }

    @Override
    public void password(String mobile, String password, String verify) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("verify", verify);
        // role_id goes as the string 2 for the reset request, whereas getcode puts the Integer 3.
        map.put("role_id", "2");
        mModel.password(map);
    }
}
