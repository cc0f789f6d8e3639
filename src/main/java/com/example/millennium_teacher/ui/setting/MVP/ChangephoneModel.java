/*
 * Runs the change-phone flow's two network calls through HttpManager and turns each outcome into
 * an Android Message passed to the inherited sendMessage. A success message carries a type key
 * naming the request and the response bean under data. Every failure carries its text under point,
 * whether it is a non-zero status or a transport error. ChangephonePresenter.modelResponse reads
 * exactly these keys and type strings, so a change on one side needs the same change on the other.
 */
package com.example.millennium_teacher.ui.setting.MVP;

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

public class ChangephoneModel extends BaseModel implements ChangephoneContract.Model {
    public ChangephoneModel(Handler handler) {
        super(handler);
    }
    /**
     * Instance initializers run right after super(handler) returns, so this is set before either
     * request method can be called.
     */
    private HttpManager httpManager = new HttpManager();


    @Override
    public void changephone(HashMap<String, Object> map) {
        httpManager.changephone(map, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean bean) {
                Message mess = new Message();
                // Status 0 is success; type "changephone" marks the change request.
                if (bean.getStatus() == 0) {
                    mess.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "changephone");
                    bundle.putSerializable("data", bean);
                    mess.setData(bundle);
                    sendMessage(mess);
                } else {
                    // A non-zero status still arrives through onNext, so it must become a FAILD
                    // message here or the screen never hears of the rejection. The server's own
                    // message is the text shown.
                    mess.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", bean.getMessage());
                    mess.setData(bundle);
                    sendMessage(mess);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message mess = new Message();
                mess.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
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

    /**
     * Same pattern as changephone but for the verification code. Its success type is "code", which
     * the presenter uses to send the VerifyBean to codesuccess rather than success.
     */
    @Override
    public void getcode(HashMap<String, Object> map) {
        httpManager.getcode(map, new Observer<VerifyBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VerifyBean bean) {
                Message mess = new Message();
                if (bean.getStatus() == 0) {
                    mess.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "code");
                    bundle.putSerializable("data", bean);
                    mess.setData(bundle);
                    sendMessage(mess);
                } else {
                    // Mirrors the changephone branch: the server's message under point, no type
                    // key, since the presenter does not read type for failures.
                    mess.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", bean.getMessage());
                    mess.setData(bundle);
                    sendMessage(mess);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message mess = new Message();
                mess.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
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
