/*
 * Connects WagesActivity to WagesModel. Each request method packs its arguments into a map for the
 * model, and modelResponse routes the model's messages back to the view by their what code and
 * type tag.
 */
package com.example.millennium_teacher.ui.wages.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.PhoneBean;
import com.example.millennium_teacher.bean.WagesBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.wages.WagesActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class WagesPresenter extends BasePresenter<WagesModel, WagesActivity> implements WageConstract.Presenter {
    public WagesPresenter(WagesActivity mView) {
        super(mView);
    }

    @Override
    public void getwages(String userToken, String date,int page,int limit) {
        // Keys are the request parameter names; page and limit are stored as Integer values.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken",userToken);
        map.put("date",date);
        map.put("page",page);
        map.put("limit",limit);
        mModel.getwages(map);
    }

    @Override
    public void customerService() {
        HashMap<String, Object> map = new HashMap<>();
        mModel.customerService(map);
    }

    @Override
    public WagesModel binModel(Handler handler) {
        return new WagesModel(handler);
    }

    /**
     * A what of 200 goes to getwages for type 1 and to customerService for kf, and any other type
     * is dropped. A what of 300 shows the point text through fail, and all other codes are
     * ignored.
     */
    @Override
    public void modelResponse(Message msg) {
        switch (msg.what){
            case ConstantMsg.SUCCESS:
                if ("1".equals(msg.getData().getString("type"))){
                    mView.getwages((WagesBean) msg.getData().get("data"));
                }else if ("kf".equals(msg.getData().get("type"))){
                    mView.customerService((PhoneBean) msg.getData().get("data"));
                }break;
            case ConstantMsg.FAILD:
                mView.fail(msg.getData().getString("point"));
        }
    }
}
