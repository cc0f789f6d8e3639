/*
 * Builds request maps for HomeModel and routes each model Message back to the matching
 * HomeActivity callback. The class-list and customer-service requests show the progress bar first,
 * and modelResponse hides it on every message, success or failure.
 */
package com.example.millennium_teacher.ui.homepage.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.BannerBean;
import com.example.millennium_teacher.bean.ClasslistBean;
import com.example.millennium_teacher.bean.HelpBean;
import com.example.millennium_teacher.bean.PhoneBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.homepage.HomeActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class HomePresenter extends BasePresenter<HomeModel, HomeActivity> implements HomeContract.Presenter {
    public HomePresenter(HomeActivity activity) {
        super(activity);
    }

    @Override
    public void getbanner() {
        HashMap<String,Object> map = new HashMap<>();
        // Banners are requested for category 3.
        map.put("category_id",3);
        mModel.getbanner(map);
    }

    @Override
    public void notice(String column_id, int page, int limit) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("column_id",column_id);
        map.put("page",page);
        map.put("limit",limit);
        mModel.notice(map);
    }

    @Override
    public void classlist(String userToken, String school_id, String is_all) {
        mView.showProgressbar(true);
        HashMap<String,Object> map = new HashMap<>();
        map.put("userToken",userToken);
        map.put("school_id",school_id);
        map.put("is_all","1");
        mModel.classlist(map);
    }

    @Override
    public void checktoken(String userToken, String school_id) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("userToken",userToken);
        map.put("school_id",school_id);
        map.put("is_all","1");
        mModel.checktoken(map);
    }

    @Override
    public void customerService() {
        // The customer-service request sends an empty parameter map.
        mView.showProgressbar(true);
        HashMap<String,Object> map = new HashMap<>();
        mModel.customerService(map);
    }

    @Override
    public HomeModel binModel(Handler handler) {
        return new HomeModel(handler);
    }

    /**
     * Model数据回调
     */
    @Override
    public void modelResponse(Message msg) {
        mView.showProgressbar(false);
        if (msg.what == ConstantMsg.SUCCESS) {
            // 来自服务器的数据
            if ("getbanner".equals(msg.getData().get("type"))) {
                mView.getbanner((BannerBean) msg.getData().get("data"));
            }else if ("notice".equals(msg.getData().get("type"))){
                mView.notice((HelpBean) msg.getData().get("data"));
            }else if ("class".equals(msg.getData().get("type"))){
                mView.classlist((ClasslistBean) msg.getData().get("data"));
            }else if("kf".equals(msg.getData().get("type"))){
                mView.customerService((PhoneBean) msg.getData().get("data"));
            }
        } else {
            mView.fail(msg.getData().getString("point"));
        }
    }
}
