/*
 * Runs the login and verification-code requests through HttpManager and converts each reply into a
 * Message for LoginPresenter. Status 0 becomes SUCCESS, with the whole bean under data and a type
 * tag: 1 for login, code for the code request. Any other status, or a transport error, becomes
 * FAILD with a text under point. Failures carry no type, so the presenter shows a failure of
 * either request the same way.
 */
package com.example.millennium_teacher.ui.login.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.millennium_teacher.bean.LoginBean;
import com.example.millennium_teacher.bean.VerifyBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class LoginModel extends BaseModel implements LoginContract.Model {
    public LoginModel(Handler handler) {
        super(handler);
    }
    private HttpManager httpManager = new HttpManager();


    @Override
    public void login(HashMap<String, Object> map) {
        httpManager.login(map, new Observer<LoginBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LoginBean login) {
                Message mess = new Message();
                // Status 0 is the only success value. The LoginBean goes whole into the Bundle as
                // Serializable so the view can read the login data.
                if (login.getStatus() == 0) {
                    mess.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // Type 1 marks a login success, and LoginPresenter casts data to LoginBean
                    // only when it sees this tag. A change to the tag here needs the same change
                    // in the presenter.
                    bundle.putString("type", "1");
                    bundle.putSerializable("data", login);
                    mess.setData(bundle);
                    sendMessage(mess);
                } else {
                    mess.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    // The server's message is passed on unchanged as the failure text.
                    bundle.putString("point", login.getMessage());
                    mess.setData(bundle);
                    sendMessage(mess);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message mess = new Message();
                mess.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                // Any error in the login request ends here with a fixed failure text. The
                // Throwable itself is not passed on or logged.
                bundle.putString("point", "数据异常");
                mess.setData(bundle);
                sendMessage(mess);
                Log.e("error", "错误");
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void getcode(HashMap<String, Object> map) {
        httpManager.getcode(map, new Observer<VerifyBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VerifyBean verifyBean) {
                Message mess = new Message();
                // The success payload is tagged "code", which the presenter hands to codesuccess.
                if (verifyBean.getStatus() == 0) {
                    mess.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "code");
                    bundle.putSerializable("data", verifyBean);
                    mess.setData(bundle);
                    sendMessage(mess);
                } else {
                    mess.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    // Unlike ForgetModel, code failures here carry no type tag, so they reach the
                    // view through the same fail callback as login failures.
                    bundle.putString("point", verifyBean.getMessage());
                    mess.setData(bundle);
                    sendMessage(mess);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message mess = new Message();
                mess.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                // A transport error in the code request is reported exactly like one in the login
                // request.
                bundle.putString("point", "数据异常");
                mess.setData(bundle);
                sendMessage(mess);
                Log.e("error", "错误");
            }

            @Override
            public void onComplete() {

            }
        });

    }

}
