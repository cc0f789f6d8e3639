/*
 * Posts user feedback through HttpManager and reports the outcome to OpinionPresenter as a Handler
 * Message. Both SUCCESS for status 0 and FAILD for any other status carry the server message under
 * "point". A stream error sends FAILD with a fixed text, so every outcome reaches the view as a
 * single string.
 */
package com.example.millennium_teacher.ui.help.MVP;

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

public class OpinionModel extends BaseModel implements OpinionContract.Model {
    public static final String TAG = "OpinionModel";
    private HttpManager httpManager = new HttpManager();

    public OpinionModel(Handler mHandler) {
        super(mHandler);
    }


    /*
     * 意见反馈
     * */
    @Override
    public void interaction(HashMap<String, Object> map) {
        // A plain Observer needs the empty onSubscribe and onComplete. The Disposable is not
        // stored.
        httpManager.interaction(map, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean opinionBean) {
                Message msg = new Message();
                if (opinionBean.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // On success the server's own message is passed on, and OpinionActivity shows
                    // it before closing.
                    bundle.putString("point", opinionBean.getMessage());
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", opinionBean.getMessage());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors carry a fixed text instead of the exception, and nothing is logged here.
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
