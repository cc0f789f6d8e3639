/*
 * Sends list and review requests through HttpManager and turns each answer into a Handler Message
 * sent back through BaseModel. A body whose status is 0 becomes ConstantMsg.SUCCESS, carrying a
 * "type" tag ("leave" or "review") and the bean under "data". Any other status becomes
 * ConstantMsg.FAILD with the server message under "point". A transport error also becomes FAILD,
 * but with a fixed text, so the presenter sees one failure shape for both cases.
 */
package com.example.millennium_teacher.ui.leave.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.bean.LeaveBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;

public class LeaveModel extends BaseModel implements LeaveContract.Model {

    HttpManager httpManager = new HttpManager();

    public LeaveModel(Handler mHandler) {
        super(mHandler);
    }

    @Override
    public void leavelist(HashMap<String, Object> map) {
        httpManager.leavelist(map, new BlockingBaseObserver<LeaveBean>() {
            @Override
            public void onNext(LeaveBean leaveBean) {
                // A fresh Message per answer; the "type" string is what
                // LeavePresenter.modelResponse matches to pick leavelist or review.
                Message msg = new Message();
                Bundle bundle = new Bundle();

                if (0 == leaveBean.getStatus()) {
                    msg.what = ConstantMsg.SUCCESS;
                    bundle.putString("type", "leave");
                    // The bean travels as a Serializable in the Bundle, and the presenter casts it
                    // back to LeaveBean.
                    bundle.putSerializable("data", leaveBean);
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    bundle.putString("point", leaveBean.getMessage());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                msg.what = ConstantMsg.FAILD;
                bundle.putString("point", "数据异常");
                msg.setData(bundle);
                sendMessage(msg);
            }
        });
    }

    @Override
    public void review(HashMap<String, Object> map) {
        // Same mapping as leavelist but tagged "review"; on success the screen only reads the
        // bean's message.
        httpManager.review(map, new BlockingBaseObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                Message msg = new Message();
                Bundle bundle = new Bundle();

                if (0 == baseBean.getStatus()) {
                    msg.what = ConstantMsg.SUCCESS;
                    bundle.putString("type", "review");
                    bundle.putSerializable("data", baseBean);
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    bundle.putString("point", baseBean.getMessage());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                msg.what = ConstantMsg.FAILD;
                bundle.putString("point", "数据异常");
                msg.setData(bundle);
                sendMessage(msg);
            }
        });
    }
}
