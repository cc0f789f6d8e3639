/*
 * Turns the activity's query into a request map for RecordModel and routes its replies back: what
 * 200 hands the RecordBean to RecordActivity.recordlist(), any other code calls fail() with the
 * "point" text.
 */
package com.example.millennium_teacher.ui.classcard.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.RecordBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.classcard.RecordActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class RecordPresenter extends BasePresenter<RecordModel, RecordActivity> implements RecordContract.Presenter {
    public RecordPresenter(RecordActivity view) {
        super(view);
    }

    @Override
    public RecordModel binModel(Handler handler) {
        return new RecordModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        if (msg.what == ConstantMsg.SUCCESS) {
            mView.recordlist((RecordBean) msg.getData().get("data"));
        } else {
            mView.fail(msg.getData().getString("point"));
        }
    }

    @Override
    public void recordlist(String userToken, String id, String type, int page, String limit) {
        // page goes in as a boxed Integer while the other values are strings; the limit sent is
        // always "10", whatever limit is passed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("id", id);
        map.put("type", type);
        map.put("page", page);
        map.put("limit", "10");
        mModel.recordlist(map);
    }
}
