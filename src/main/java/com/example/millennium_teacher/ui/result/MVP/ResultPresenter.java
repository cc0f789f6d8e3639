/*
 * Packs the token, keyword, page and the class, grade, semester and exam filters into one request
 * map for ResultModel, then routes the model's reply to ResultActivity. modelResponse delivers the
 * AchBean only for SUCCESS messages typed "result". For FAILD messages it passes the "point" text
 * to fail().
 */
package com.example.millennium_teacher.ui.result.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.AchBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.result.ResultActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class ResultPresenter extends BasePresenter<ResultModel, ResultActivity> implements ResultContract.Presenter {
    public ResultPresenter(ResultActivity view) {
        super(view);
    }

    @Override
    public void getresult(String userToken, String keywords, int page, String limit, String isHeadmaster, String classsId, String semester, String exam, String gradeId) {
        HashMap<String, Object> map=new HashMap<>();
        // Map keys use the request's snake_case names; for example classsId goes out as
        // "classs_id" and gradeId as "grade_id". page is boxed as an Integer, while every other
        // value is a String.
        map.put("userToken",userToken);
        map.put("keywords", keywords);
        map.put("page", page);
        // The page size sent is always the string "500".
        map.put("limit", "500");
        map.put("is_headmaster", isHeadmaster);
        map.put("classs_id", classsId);
        map.put("semester", semester);
        map.put("exam", exam);
        map.put("grade_id", gradeId);
        mModel.getresult(map);
    }

    @Override
    public ResultModel binModel(Handler handler) {
        return new ResultModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        switch (message.what){
            case ConstantMsg.SUCCESS:
                // A SUCCESS message with any other type is dropped without calling the view.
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
