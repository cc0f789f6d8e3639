/*
 * Performs account cancellation through HttpManager and turns its outcome into a Message sent
 * through the inherited sendMessage. SettingPresenter.modelResponse picks the bean from data on
 * success and the text from point on failure. A non-zero status and a transport error take the
 * same FAILD path.
 */
package com.example.millennium_teacher.ui.setting.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

/**
 * Sends the account cancellation and posts code 200 with the bean or 300 with a message.
 */
public class SettingModel extends BaseModel implements SettingContract.Model {
    /**
     * Instance field, set once the BaseModel constructor has run.
     */
    private HttpManager httpManager = new HttpManager();

    public SettingModel(Handler mHandler) {
        super(mHandler);
    }


    /*
     * 注销账号
     * */
    @Override
    public void cancellation(HashMap<String, Object> map) {
        httpManager.cancellation(map, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean bean) {
                Message msg = new Message();
                // Status 0 is the only success. Any other status is still delivered here and must
                // be turned into FAILD with the server's message.
                if (bean.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "cancellation");
                    bundle.putSerializable("data", bean);
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", bean.getMessage());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "数据异常");
                msg.setData(bundle);
                sendMessage(msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }


}
