/*
 * Turns ChangeusernameActivity's rename call into a request map for ChangeusernameModel. It relays
 * the model's handler messages back as changeusername or fail on the screen.
 */
package com.example.millennium_teacher.ui.setting.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.setting.ChangeusernameActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class ChangeusernamePresenter extends BasePresenter<ChangeusernameModel, ChangeusernameActivity> implements ChangeusernameContract.Presenter {

    public ChangeusernamePresenter(ChangeusernameActivity view) {
        super(view);
    }

    @Override
    public ChangeusernameModel binModel(Handler handler) {
        return new ChangeusernameModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        // There is a single request, so SUCCESS goes straight to the view without checking type.
        // Other message codes are ignored.
        switch (msg.what) {
            case ConstantMsg.FAILD://异常
                mView.fail(msg.getData().getString("point"));
                break;
            case ConstantMsg.SUCCESS://正常
                mView.changeusername((BaseBean) msg.getData().get("data"));
                break;
        }
    }

    @Override
    public void changeusername(String userToken, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        // The screen's name is sent under the key nickname. For example, ("t", "Ann") sends
        // {userToken=t, nickname=Ann}.
        map.put("nickname", name);
        mModel.changeusername(map);
    }
}
