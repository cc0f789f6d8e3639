/*
 * Runs the wage and customer service requests through HttpManager and turns each outcome into a
 * Message handed to sendMessage from BaseModel, which the presenter reads in modelResponse. A
 * status of 0 yields what 200, with a type tag and the payload stored in the bundle under data.
 * Any other status, or a stream error, yields what 300 with text stored under point.
 */
package com.example.millennium_teacher.ui.wages.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.BaseEntity;
import com.example.millennium_teacher.bean.PhoneBean;
import com.example.millennium_teacher.bean.WagesBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;

public class WagesModel extends BaseModel implements WageConstract.Model {
    /**
     * One HttpManager per model instance, shared by both requests.
     */
    HttpManager httpManager=new HttpManager();
    public WagesModel(Handler handler) {
        super(handler);
    }

    @Override
    public void getwages(HashMap<String, Object> map) {
        httpManager.getwages(map,new BlockingBaseObserver<WagesBean>() {
            @Override
            public void onNext(WagesBean data) {
                Message message=new Message();
                if (data.getStatus()==0){
                    message.what=ConstantMsg.SUCCESS;
                    Bundle bundle=new Bundle();
                    // The whole WagesBean is stored and tagged type 1, so the presenter routes it
                    // to the view's getwages.
                    bundle.putSerializable("data",data);
                    bundle.putString("type","1");
                    message.setData(bundle);
                    sendMessage(message);
                }else {
                    message.what=ConstantMsg.FAILD;
                    Bundle bundle=new Bundle();
                    bundle.putString("point",data.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            // Any stream error is reported with a fixed message instead of the exception text.
            @Override
            public void onError(Throwable e) {
                Message message=new Message();
                message.what=ConstantMsg.FAILD;
                Bundle bundle=new Bundle();
                bundle.putString("point","数据异常");
                message.setData(bundle);
                sendMessage(message);
            }

        });
    }

    @Override
    public void customerService(HashMap<String, Object> map) {
        // Sends the map unchanged; the presenter always passes an empty one.
        httpManager.customerService(map, new Observer<BaseEntity<PhoneBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<PhoneBean> data) {
                Message message=new Message();
                if (data.getStatus()==0){
                    message.what=ConstantMsg.SUCCESS;
                    Bundle bundle=new Bundle();
                    bundle.putString("type","kf");
                    // Only the inner PhoneBean of the BaseEntity is stored, tagged kf, so the
                    // presenter hands it to customerService.
                    bundle.putSerializable("data",data.getData());
                    message.setData(bundle);
                    sendMessage(message);
                }else {
                    message.what=ConstantMsg.FAILD;
                    Bundle bundle=new Bundle();
                    // Failures here use getMsg, while the wage response uses getMessage.
                    bundle.putString("point",data.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message=new Message();
                message.what=ConstantMsg.FAILD;
                Bundle bundle=new Bundle();
                bundle.putString("point","数据异常");
                message.setData(bundle);
                sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
