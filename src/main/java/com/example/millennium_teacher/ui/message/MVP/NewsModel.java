/*
 * Fetches the notice list through HttpManager and turns each outcome into a Handler Message, which
 * NewsPresenter reads in modelResponse. A status of 0 sends SUCCESS with the bean under "data" and
 * "type" set to "1". Any other status sends FAILD with the server's message under "point", and a
 * stream error sends FAILD with a fixed text. onSubscribe and onComplete do nothing, so one reply
 * produces one message.
 */
package com.example.millennium_teacher.ui.message.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.HelpBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class NewsModel extends BaseModel implements NewsContract.Model {
    public static final String TAG = "MessageModel";

    private HttpManager httpManager = new HttpManager();

    public NewsModel(Handler handler) {
        super(handler);
    }

    @Override
    public void contentsList(HashMap<String, Object> map) {
        httpManager.notice(map, new Observer<HelpBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HelpBean data) {
                Message msg = new Message();

                // Status 0 is the only success. The "type" tag matters because the presenter
                // forwards only beans tagged "1".
                if (data.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", data);
                    bundle.putString("type", "1");
                    msg.setData(bundle);

                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", data.getMessage());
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
