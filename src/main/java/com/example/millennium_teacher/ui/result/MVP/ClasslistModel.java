/*
 * Sends the class-list request through HttpManager and turns each reply into an Android Message,
 * which it hands to the base model's sendMessage. A reply with status 0 becomes SUCCESS, carrying
 * type "class" and the bean under "data". Any other status, or a stream error, becomes FAILD with
 * a display text under "point". ClasslistPresenter reads back exactly these codes and keys, so
 * both sides must change together.
 */
package com.example.millennium_teacher.ui.result.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.ClassBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;

public class ClasslistModel extends BaseModel implements ClasslistContract.Model {
    HttpManager httpManager=new HttpManager();
    public ClasslistModel(Handler handler) {
        super(handler);
    }

    @Override
    public void getclass(HashMap<String, Object> map) {
        httpManager.getclasslist(map, new BlockingBaseObserver<ClassBean>() {
            @Override
            public void onNext(ClassBean classBean) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                // Only status 0 counts as success; for a nonzero status the server's own message
                // becomes the text the view shows.
                if (classBean.getStatus() == 0) {
                    message.what = ConstantMsg.SUCCESS;
                    bundle.putString("type", "class");
                    bundle.putSerializable("data", classBean);
                    message.setData(bundle);
                    sendMessage(message);
                } else {
                    message.what = ConstantMsg.FAILD;
                    bundle.putString("point", classBean.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                message.what = ConstantMsg.FAILD;
                bundle.putString("point", "数据异常");
                message.setData(bundle);
                sendMessage(message);
            }
        });
    }
}
