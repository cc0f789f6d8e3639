/*
 * Fetches the introduction through HttpManager and reports it to IntrPresenter as a Handler
 * Message. Status 0 yields SUCCESS with the whole IntrBean under "data". Another status yields
 * FAILD with the server message under "point". A stream error yields FAILD with a fixed text.
 */
package com.example.millennium_teacher.ui.help.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.millennium_teacher.bean.IntrBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class IntrModel extends BaseModel implements IntrContract.Model {

    HttpManager httpManager = new HttpManager();

    public IntrModel(Handler mHandler) {
        super(mHandler);
    }

    /*
     * 获取介绍
     * */
    @Override
    public void introduce(HashMap<String, Object> map) {
        // A plain Observer must implement onSubscribe and onComplete, which do nothing here. The
        // Disposable is dropped, so this code keeps no handle on the request.
        httpManager.introduce(map, new Observer<IntrBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(IntrBean intrBean) {
                Message msg = new Message();
                if (intrBean.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // The "type" entry is written, but IntrPresenter reads only "data".
                    bundle.putString("type", "0");
                    // The whole bean goes in as Serializable and is cast back to IntrBean in the
                    // presenter.
                    bundle.putSerializable("data", intrBean);
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", intrBean.getMessage());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any stream failure reaches the view as the same fixed text. Only a fixed log
                // line is written, not the exception.
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "数据异常");
                msg.setData(bundle);
                sendMessage(msg);
                Log.e("error", "错误");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
