/*
 * Builds a results request from the token, keyword, page, limit and the class, semester and exam
 * filters, hands it to ResultoneModel, and forwards the answer to ResultoneActivity. Unlike
 * ResultPresenter, it passes the caller's limit through and sends no "grade_id" key. modelResponse
 * gives the AchBean to the view for SUCCESS messages typed "result", and gives the "point" text to
 * fail() for FAILD messages.
 */
package com.example.millennium_teacher.ui.result.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.AchBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.result.ResultoneActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class ResultonePresenter extends BasePresenter<ResultoneModel, ResultoneActivity> implements ResultoneContract.Presenter {
    public ResultonePresenter(ResultoneActivity view) {
        super(view);
    }

    @Override
    public void getresult(String userToken, String keywords, int page, String limit, String isheadmaster, String classsId, String semester, String exam) {
        HashMap<String, Object> map=new HashMap<>();
        map.put("userToken",userToken);
        map.put("keywords", keywords);
        // page is boxed as an Integer; every other argument goes into the map as the String it was
        // given, null included.
        map.put("page", page);
        map.put("limit", limit);
        map.put("is_headmaster", isheadmaster);
        map.put("classs_id", classsId);
        map.put("semester", semester);
        map.put("exam", exam);
        mModel.getresult(map);
    }

    @Override
    public ResultoneModel binModel(Handler handler) {
        return new ResultoneModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        switch (message.what){
            case ConstantMsg.SUCCESS:
                // Messages with another type are ignored, so the view gets no callback for them.
                if ("result".equals(message.getData().getString("type"))){
                    mView.getresult((AchBean) message.getData().get("data"));
                }
                break;
            case ConstantMsg.FAILD:
                mView.fail(message.getData().getString("point"));
                break;
        }
    }
}
