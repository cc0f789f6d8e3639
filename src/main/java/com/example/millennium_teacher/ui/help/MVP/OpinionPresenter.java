/*
 * Packs the token and feedback text into a map for OpinionModel. It then turns the reply Message
 * into a call on OpinionActivity. The same "point" key feeds success and fail, so both calls get a
 * plain string.
 */
package com.example.millennium_teacher.ui.help.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.help.OpinionActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class OpinionPresenter extends BasePresenter<OpinionModel, OpinionActivity> implements OpinionContract.Presenter {
    public OpinionPresenter(OpinionActivity mView) {
        super(mView);
    }

    /*
     * 意见反馈
     * */
    @Override
    public void interaction(String userToken, String content) {
        HashMap<String, Object> map = new HashMap<>();
        // userToken and content are the request field names, and the map is passed to the model as
        // is.
        map.put("userToken", userToken);
        map.put("content", content);
        mModel.interaction(map);
    }

    @Override
    public void modelResponse(Message msg) {
        // Unknown what values fall through with no view call.
        switch (msg.what) {
//            获取到数据
            case ConstantMsg.SUCCESS:
                mView.success(msg.getData().getString("point"));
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
    public OpinionModel binModel(Handler mHandler) {
        // OpinionModel sends its results through this handler.
        return new OpinionModel(mHandler);
    }
}
