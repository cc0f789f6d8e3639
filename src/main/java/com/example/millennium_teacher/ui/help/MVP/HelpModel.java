/*
 * Fetches the help list through HttpManager and reports the result to HelpPresenter as a Handler
 * Message. Status 0 yields SUCCESS with the whole HelpBean under "data". Another status yields
 * FAILD with the server message under "point". A stream error yields FAILD with a fixed text.
 */
package com.example.millennium_teacher.ui.help.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.millennium_teacher.bean.HelpBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class HelpModel extends BaseModel implements HelpContract.Model {

    HttpManager httpManager = new HttpManager();

    public HelpModel(Handler mHandler) {
        super(mHandler);
    }
    /*
    * 获取帮助列表
    * */
    @Override
    public void gethelplist(HashMap<String, Object> map) {
        // A plain Observer must implement onSubscribe and onComplete even though both do nothing
        // here. The Disposable is not kept, so this code cannot cancel the request.
        httpManager.gethelplist(map, new Observer<HelpBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HelpBean helpBean) {
                Message msg = new Message();
                if (helpBean.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // The "type" entry is stored, but HelpPresenter reads only "data".
                    bundle.putString("type", "0");
                    // The whole bean is stored, not just its data, so HelpActivity reaches the
                    // rows through getData().getList().
                    bundle.putSerializable("data", helpBean);
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", helpBean.getMessage());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view receives a fixed text whatever the cause. The exception is not passed
                // on, and the log line does not include it.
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
