/*
 * Builds a fixed request for IntrModel and routes its Message to IntroduceActivity. SUCCESS casts
 * "data" to IntrBean and calls success, and FAILD passes the "point" text to fail.
 */
package com.example.millennium_teacher.ui.help.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.IntrBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.help.IntroduceActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class IntrPresenter extends BasePresenter<IntrModel, IntroduceActivity> implements IntrContract.Presenter {
    public IntrPresenter(IntroduceActivity mView) {
        super(mView);
    }

    /*
     * 获取介绍
     * */
    @Override
    public void introduce() {
        HashMap<String, Object> map = new HashMap<>();
        // Every call sends the same id of 10, since introduce takes no arguments.
        map.put("id", 10);
        mModel.introduce(map);
    }

    @Override
    public void modelResponse(Message msg) {
        // Message codes other than SUCCESS and FAILD produce no view call.
        switch (msg.what) {
//            获取到数据
            case ConstantMsg.SUCCESS:
                mView.success((IntrBean) msg.getData().get("data"));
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
    public IntrModel binModel(Handler mHandler) {
        // IntrModel delivers its results through the handler given here.
        return new IntrModel(mHandler);
    }
}
