/*
 * Packs the token into the cancellation request for SettingModel. Its handler messages reach
 * SettingActivity through modelResponse. binModel builds the model around the handler it is given.
 */
package com.example.millennium_teacher.ui.setting.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.setting.SettingActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

/**
 * Turns SettingModel handler messages into cancellation or fail calls on SettingActivity.
 */
public class SettingPresenter extends BasePresenter<SettingModel, SettingActivity> implements SettingContract.Presenter {
    public SettingPresenter(SettingActivity mView) {
        super(mView);
    }

    /*
     * 注销账号
     * */
    @Override
    public void cancellation(String userToken) {
        // The token is the only parameter. For example, cancellation("t") sends {userToken=t}.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        mModel.cancellation(map);
    }

    @Override
    public void modelResponse(Message msg) {
        // The type key is not read because this model sends only one kind of success. Codes other
        // than SUCCESS and FAILD are ignored.
        switch (msg.what) {
            case ConstantMsg.SUCCESS:
                mView.cancellation((BaseBean) msg.getData().get("data"));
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
    public SettingModel binModel(Handler mHandler) {
        return new SettingModel(mHandler);
    }
}
