/*
 * Sends the clock-list request through HttpManager and turns each reply into an android Message
 * passed to BaseModel's sendMessage. The presenter then reads the outcome from the Message's what
 * and Bundle rather than from a direct call.
 */
package com.example.millennium_teacher.ui.clock.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.ClockBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;

public class ClockModel extends BaseModel implements ClockContract.Model {
    HttpManager httpManager=new HttpManager();
    public ClockModel(Handler handler) {
        super(handler);
    }

    @Override
    public void clocklist(HashMap<String, Object> hashMap) {
        httpManager.clocklist(hashMap,new BlockingBaseObserver<ClockBean>(){
            @Override
            public void onNext(ClockBean clockBean) {
                Message message=new Message();
                Bundle bundle=new Bundle();
                // Status 0 counts as success: what is SUCCESS and the whole ClockBean travels
                // under "data", which putSerializable allows only because ClockBean is
                // Serializable. Any other status sends FAILD with the server's message under
                // "point".
                if (clockBean.getStatus()==0){
                    message.what=ConstantMsg.SUCCESS;
                    bundle.putString("type", "0");
                    bundle.putSerializable("data",clockBean);
                    message.setData(bundle);
                    sendMessage(message);}
                    else {
                        message.what=ConstantMsg.FAILD;
                        bundle.putString("point",clockBean.getMessage());
                        message.setData(bundle);
                        sendMessage(message);

                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or conversion error carries only a fixed data-error text under "point"
                // and no ClockBean.
                Message message=new Message();
                Bundle bundle=new Bundle();
                bundle.putString("point","数据异常");
                message.setData(bundle);
                sendMessage(message);

            }
        });
    }
}
