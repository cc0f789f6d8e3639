/*
 * Sends the results request through HttpManager.getresult and reports the outcome as a Message.
 * Status 0 gives SUCCESS, with type "result" and the AchBean under "data". Any other status gives
 * FAILD, with a text under "point". ResultPresenter checks these exact codes and keys, so a change
 * here must be mirrored there.
 */
package com.example.millennium_teacher.ui.result.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.AchBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;

public class ResultModel extends BaseModel implements ResultContract.Model{
    HttpManager httpManager=new HttpManager();
    public ResultModel(Handler handler) {
        super(handler);
    }

    @Override
    public void getresult(HashMap<String, Object> map) {
        httpManager.getresult(map, new BlockingBaseObserver<AchBean>() {
            @Override
            public void onNext(AchBean achBean) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                // Only status 0 counts as success; for any other status the server's message
                // becomes the error text the view shows.
                if (achBean.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    bundle.putString("type", "result");
                    bundle.putSerializable("data", achBean);
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    bundle.putString("point", achBean.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                message.what = ConstantMsg.FAILD;
                bundle.putString("point", "数据异常");
                message.setData(bundle);
                sendMessage(message);
            }
        });
    }
}
