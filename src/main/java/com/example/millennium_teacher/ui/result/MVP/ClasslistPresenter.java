/*
 * Turns a user token into the class-list request map, lets ClasslistModel send it, and routes the
 * model's Message back to ClasslistActivity. binModel builds the model around the handler the base
 * class passes in. modelResponse decodes the same "what" codes and bundle keys that ClasslistModel
 * writes.
 */
package com.example.millennium_teacher.ui.result.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.ClassBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.result.ClasslistActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class ClasslistPresenter extends BasePresenter<ClasslistModel, ClasslistActivity> implements ClasslistContract.Presenter {
    public ClasslistPresenter(ClasslistActivity view) {
        super(view);
    }


    @Override
    public void getclass(String userToken) {
        HashMap<String, Object> map=new HashMap<>();
        // The token is the only entry in the request map.
        map.put("userToken",userToken);
        mModel.getclass(map);

    }

    @Override
    public ClasslistModel binModel(Handler handler) {
        return new ClasslistModel(handler);
    }

    @Override
    public void modelResponse(Message message) {
        switch (message.what){
            case ConstantMsg.SUCCESS:
                // A SUCCESS message whose type is not "class" is dropped, so the view gets no
                // callback for it.
                if ("class".equals(message.getData().getString("type"))){
                    mView.getclass((ClassBean) message.getData().get("data"));
                }
                break;
            case ConstantMsg.FAILD:
                mView.fail(message.getData().getString("point"));
                break;
        }
    }
}
