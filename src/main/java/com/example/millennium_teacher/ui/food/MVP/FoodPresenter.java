/*
 * Builds the request map for FoodModel and routes the model's Message back to FoodActivity.
 * SUCCESS hands the AllfoodBean to getfoodlist, and FAILD hands the "point" text to fail.
 */
package com.example.millennium_teacher.ui.food.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.AllfoodBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.food.FoodActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class FoodPresenter extends BasePresenter<FoodModel,FoodActivity> implements FoodConstract.Presenter{

    public FoodPresenter(FoodActivity mView) {
        super(mView);
    }

    /*
    * 餐补列表
    * */
    @Override
    public void getfoodlist(String userToken, String dinner_date) {
        HashMap<String, Object> map = new HashMap<>();
        // The keys userToken and dinner_date are the field names the model passes on to
        // HttpManager unchanged.
        map.put("userToken", userToken);
        map.put("dinner_date", dinner_date);
        mModel.getfoodlist(map);
    }

    @Override
    public void modelResponse(Message msg) {
        // Any other what value matches no case, so the view gets no call at all.
        switch (msg.what) {
//            获取到数据
            case ConstantMsg.SUCCESS:
                mView.getfoodlist((AllfoodBean) msg.getData().get("data"));
                break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }
    /**
     * 绑定Model层
     */
    @Override
    public FoodModel binModel(Handler mHandler) {
        // The handler passed in here goes to FoodModel's constructor, and FoodModel's messages go
        // to that handler.
        return new FoodModel(mHandler);
    }



}
