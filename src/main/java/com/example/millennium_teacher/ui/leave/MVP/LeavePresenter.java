/*
 * Builds request maps from the screen's arguments and hands them to LeaveModel, then routes each
 * Message the model sends back to the matching LeaveActivity callback. Success messages are split
 * by their "type" tag, and every other message goes to fail with its "point" text.
 */
package com.example.millennium_teacher.ui.leave.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.bean.LeaveBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.leave.LeaveActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class LeavePresenter extends BasePresenter<LeaveModel, LeaveActivity> implements LeaveContract.Presenter {

    public LeavePresenter(LeaveActivity mView) {
        super(mView);

    }

    @Override
    public void leavelist(String userToken, String type, String status, int page, String limit) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("userToken", userToken);
        map.put("type", type);
        map.put("status", status);
        map.put("page", page);
        map.put("limit", "10");

        mModel.leavelist(map);
    }

    @Override
    public void review(String userToken, String id, String status, String rejectReason) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("userToken", userToken);
        map.put("id", id);
        map.put("status", status);
        // Keys match the request fields; approving passes an empty reason, and rejecting passes
        // the popup text.
        map.put("reject_reason", rejectReason);

        mModel.review(map);
    }

    @Override
    public LeaveModel binModel(Handler mHandler) {
        return new LeaveModel(mHandler);
    }

    @Override
    public void modelResponse(Message msg) {
        if (ConstantMsg.SUCCESS == msg.what) {
            // A success whose tag is neither "leave" nor "review" reaches no callback.
            if ("leave".equals(msg.getData().get("type"))) {
                mView.leavelist((LeaveBean) msg.getData().get("data"));
            } else if ("review".equals(msg.getData().get("type"))) {
                mView.review((BaseBean) msg.getData().get("data"));
            }
        } else {
            // Both list and review failures land here, so the activity cannot tell which request
            // failed except through its own flags.
            mView.fail(msg.getData().getString("point"));
        }
    }
}
