/*
 * Runs the attendance record request and reports its outcome to the presenter as a Handler
 * message. Status 0 becomes what 200 with the whole RecordBean under "data"; any other status, or
 * a thrown error, becomes what 300 with a text under "point". These are the codes and keys
 * RecordPresenter.modelResponse reads.
 */
package com.example.millennium_teacher.ui.classcard.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.RecordBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;

public class RecordModel extends BaseModel implements RecordContract.Model {

    HttpManager httpManager = new HttpManager();

    public RecordModel(Handler viewHandler) {
        super(viewHandler);
    }

    @Override
    public void recordlist(HashMap<String, Object> data) {
        httpManager.recordlist(data, new BlockingBaseObserver<RecordBean>() {
            @Override
            public void onNext(RecordBean recordBean) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                // Status 0 is the only success value; any other status passes on the server's own
                // message.
                if (recordBean.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    bundle.putSerializable("data", recordBean);
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    bundle.putString("point", recordBean.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                message.what = ConstantMsg.FAILD;
                // A thrown error gets the fixed "数据异常" text, so both failure paths reach the
                // presenter in the same shape.
                bundle.putString("point", "数据异常");
                message.setData(bundle);
                sendMessage(message);
            }
        });
    }
}
