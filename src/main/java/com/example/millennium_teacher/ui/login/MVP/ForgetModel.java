/*
 * Sends the two password-reset requests through HttpManager and turns each reply into a Message. A
 * reply with status 0 becomes SUCCESS; any other status, or a transport error, becomes FAILD.
 * Details go into a Bundle under the keys type, data and point, which are the keys
 * ForgetPresenter.modelResponse reads to choose a view callback. The handler given to the
 * constructor is passed on to BaseModel.
 */
package com.example.millennium_teacher.ui.login.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.bean.VerifyBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ForgetModel extends BaseModel implements ForgetContract.Model {
    public static final String TAG = "ForgetModel";

    public ForgetModel(Handler handler) {
        super(handler);
    }
    private HttpManager httpManager = new HttpManager();


    @Override
    public void getcode(HashMap<String, Object> map) {
        httpManager.getcode(map, new Observer<VerifyBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VerifyBean verifyBean) {
                Message mess = new Message();
                // Status 0 is the only success value. The whole VerifyBean is stored as
                // Serializable under data so the view receives it unchanged.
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
                    // Failures of the code request are tagged get, so the presenter routes them to
                    // codefail instead of fail. The server's own message goes under point.
                    bundle.putString("type", "get");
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
                // A transport error on the code request is tagged get like a server failure, so
                // the code screen shows it the same way, with a fixed text in place of the
                // exception's message.
                bundle.putString("type", "get");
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
    public void password(HashMap<String, Object> map) {
        // Reset replies carry no type key, so the presenter sends a success to success and a
        // failure to fail. Only the server's message is forwarded, never the bean.
        httpManager.password(map, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean baseBean) {
                Message mess = new Message();
                if (baseBean.getStatus() == 0) {
                    mess.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseBean.getMessage());
                    mess.setData(bundle);
                    sendMessage(mess);
                } else {
                    mess.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseBean.getMessage());
                    mess.setData(bundle);
                    sendMessage(mess);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message mess = new Message();
                mess.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                // With no type tag, a network error in the reset request reaches fail rather than
                // codefail.
                bundle.putString("point", "数据异常");
                mess.setData(bundle);
                sendMessage(mess);
            }

            @Override
            public void onComplete() {

            }
        });


    }

}
