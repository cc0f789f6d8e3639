/*
 * Sits between ChangephoneActivity and ChangephoneModel. The screen calls getcode or changephone,
 * which pack the values into a parameter map for the model. The model's handler messages come back
 * through modelResponse, which dispatches them to the screen's callbacks. binModel builds the
 * model around whatever handler it is handed.
 */
package com.example.millennium_teacher.ui.setting.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.bean.VerifyBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.setting.ChangephoneActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class ChangephonePresenter extends BasePresenter<ChangephoneModel, ChangephoneActivity> implements ChangephoneContract.Presenter {

    public ChangephonePresenter(ChangephoneActivity view) {
        super(view);
    }

    @Override
    public ChangephoneModel binModel(Handler handler) {
        return new ChangephoneModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        // Message codes other than FAILD and SUCCESS are ignored. So is a SUCCESS whose type is
        // neither "code" nor "changephone".
        switch (msg.what) {
            case ConstantMsg.FAILD://异常
                mView.fail(msg.getData().getString("point"));
                break;
            case ConstantMsg.SUCCESS://正常
                // "code" holds a VerifyBean from the code request, "changephone" a BaseBean.
                if ("code".equals(msg.getData().getString("type"))) {
                    mView.codesuccess((VerifyBean) msg.getData().get("data"));
                } else if ("changephone".equals(msg.getData().getString("type"))) {
                    mView.success((BaseBean) msg.getData().get("data"));
                }
                break;
        }
    }

    @Override
    public void getcode(String mobile) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // Every code request carries the fixed type 1 and role_id 3 next to the number. For
        // example, getcode("x") sends {mobile=x, type=1, role_id=3}.
        map.put("type", 1);
        map.put("role_id", 3);
        mModel.getcode(map);
    }

    @Override
    public void changephone(String userToken, String mobile, String verify) {
        // No checks here: empty or null values go to the server as given, and its status decides
        // success or failure.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("mobile", mobile);
        map.put("verify", verify);
        mModel.changephone(map);
    }
}
