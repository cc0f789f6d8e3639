/*
 * Sends the food-list request through HttpManager and turns each reply into a Handler Message for
 * FoodPresenter. A reply with status 0 becomes a SUCCESS message carrying the AllfoodBean under
 * "data". Any other status becomes a FAILD message carrying the server message under "point". A
 * stream error also becomes FAILD, with a fixed text.
 */
package com.example.millennium_teacher.ui.food.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.millennium_teacher.bean.AllfoodBean;
import com.example.millennium_teacher.bean.BaseEntity;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;

public class FoodModel extends BaseModel implements FoodConstract.Model{

    HttpManager httpManager = new HttpManager();


    public FoodModel(Handler handler) {
        super(handler);
    }
    @Override
    public void getfoodlist(HashMap<String, Object> map) {
        // Results leave this method only as messages passed to BaseModel's sendMessage, using the
        // handler given to the constructor; nothing is returned to the caller.
        httpManager.getfoodlist(map, new BlockingBaseObserver<BaseEntity<AllfoodBean>>() {
            @Override
            public void onNext(BaseEntity<AllfoodBean> allfoodBeanBaseEntity) {
                Message msg = new Message();
                if (allfoodBeanBaseEntity.getStatus()==0){
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // Only the payload is stored, not the whole envelope, so FoodPresenter reads
                    // it back under the same "data" key and casts it straight to AllfoodBean.
                    bundle.putSerializable("data", allfoodBeanBaseEntity.getData());
                    msg.setData(bundle);
                    sendMessage(msg);
                }else {
                    msg.what=ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", allfoodBeanBaseEntity.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and parsing failures both end here, so the view gets the same fixed text
                // for either case and never sees the throwable itself.
                Message msg = new Message();
                msg.what=ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "数据异常");
                msg.setData(bundle);
                sendMessage(msg);
                Log.e("error", "错误");
            }
        });
    }
}
