/*
 * Builds the request map for ClockActivity and hands it to the ClockModel made in binModel.
 * modelResponse then sends the model's Message back to the activity's clocklist or fail.
 */
package com.example.millennium_teacher.ui.clock.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.ClockBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.clock.ClockActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class ClockPresenter extends BasePresenter<ClockModel,ClockActivity> implements ClockContract.Presenter {
    public ClockPresenter(ClockActivity mView) {
        super(mView);
    }

    @Override
    public void clocklist(String userToken, int classs_id, int page, String limit) {
        HashMap<String, Object> hashMap=new HashMap<>();
        hashMap.put("userToken",userToken);
        hashMap.put("classs_id",classs_id);
        hashMap.put("page",page);
        // The page size sent is always the string "10", so each load-more asks for ten more rows.
        hashMap.put("limit","10");
        mModel.clocklist(hashMap);
    }

    @Override
    public ClockModel binModel(Handler handler) {
        return new ClockModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        // Any what other than SUCCESS, FAILD included, goes to fail with the "point" text, so an
        // error reply never reaches clocklist.
        if (msg.what==ConstantMsg.SUCCESS){
            mView.clocklist((ClockBean) msg.getData().get("data"));
        }else {
            mView.fail(msg.getData().getString("point"));
        }
    }
}
