/*
 * Puts the column id into a map for HelpModel and sends the model's Message back to HelpActivity.
 * SUCCESS casts "data" to HelpBean and calls success, and FAILD passes the "point" text to fail.
 */
package com.example.millennium_teacher.ui.help.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.HelpBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.help.HelpActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class HelpPresenter extends BasePresenter<HelpModel, HelpActivity> implements HelpContract.Presenter {
    public HelpPresenter(HelpActivity mView) {
        super(mView);
    }

    /*
     * 获取帮助列表
     * */
    @Override
    public void gethelplist(int column_id) {
        HashMap<String, Object> map = new HashMap<>();
        // The int is boxed into the Object-valued map under column_id.
        map.put("column_id", column_id);
        mModel.gethelplist(map);
    }

    @Override
    public void modelResponse(Message msg) {
        // A what value other than SUCCESS or FAILD is ignored.
        switch (msg.what) {
//            获取到数据
            case ConstantMsg.SUCCESS:
                mView.success((HelpBean) msg.getData().get("data"));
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
    public HelpModel binModel(Handler mHandler) {
        // HelpModel sends its messages through this handler.
        return new HelpModel(mHandler);
    }
}
