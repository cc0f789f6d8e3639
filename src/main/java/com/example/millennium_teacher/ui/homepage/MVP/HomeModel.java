/*
 * Sends each home-screen request through HttpManager and turns every response into an Android
 * Message for the presenter. A response with status 0 becomes what SUCCESS, with a "type" key
 * naming the request and a "data" key holding the bean. Any other status becomes what FAILD with
 * the server's message under "point", and a request error becomes FAILD with a fixed text. The
 * type strings are the ones HomePresenter.modelResponse switches on, and the Handler given to the
 * constructor is passed to BaseModel.
 */
package com.example.millennium_teacher.ui.homepage.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.millennium_teacher.ExitEvent;
import com.example.millennium_teacher.bean.BannerBean;
import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.bean.BaseEntity;
import com.example.millennium_teacher.bean.ClasslistBean;
import com.example.millennium_teacher.bean.HelpBean;
import com.example.millennium_teacher.bean.PhoneBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class HomeModel extends BaseModel implements HomeContract.Model {
    /**
     * One HttpManager is shared by all five requests of this model.
     */
    HttpManager httpManager = new HttpManager();
    public HomeModel(Handler handler) {
        super(handler);
    }

    @Override
    public void customerService(HashMap<String, Object> map) {
        // Unlike the other requests, this response comes wrapped in BaseEntity. Only the inner
        // PhoneBean is stored under "data", and the failure text comes from getMsg().
        httpManager.customerService(map, new Observer<BaseEntity<PhoneBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull BaseEntity<PhoneBean> baseEntity) {
                Message message = new Message();
                if (baseEntity.getStatus() == 0){
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // "kf" is the type that HomePresenter routes to the customerService view
                    // callback.
                    bundle.putString("type","kf");
                    bundle.putSerializable("data", baseEntity.getData());
                    message.setData(bundle);
                    sendMessage(message);
                }else{
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point",baseEntity.getMsg());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point","数据异常");
                message.setData(bundle);
                sendMessage(message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getbanner(HashMap<String, Object> map) {
        // The whole BannerBean is stored, not only its list, so the view reads the entries through
        // getData().getInfo().
        httpManager.getbanner(map, new BlockingBaseObserver<BannerBean>() {
            @Override
            public void onNext(@NonNull BannerBean bannerBean) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                if (bannerBean.getStatus() == 0){
                    message.what = ConstantMsg.SUCCESS;
                    bundle.putString("type","getbanner");
                    bundle.putSerializable("data", bannerBean);
                    message.setData(bundle);
                    sendMessage(message);
                }else{
                    message.what = ConstantMsg.FAILD;
                    bundle.putString("point",bannerBean.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                message.what = ConstantMsg.FAILD;
                bundle.putString("point","数据异常");
                message.setData(bundle);
                sendMessage(message);
            }
        });
    }

    @Override
    public void notice(HashMap<String, Object> map) {
        httpManager.notice(map, new Observer<HelpBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull HelpBean helpBean) {
                Message message = new Message();
                if (helpBean.getStatus() == 0){
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    // "notice" routes to the view's notice callback, which reads the titles from
                    // getData().getList().
                    bundle.putString("type","notice");
                    bundle.putSerializable("data", helpBean);
                    message.setData(bundle);
                    sendMessage(message);
                }else{
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point",helpBean.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point","数据异常");
                message.setData(bundle);
                sendMessage(message);
                Log.e("error","错误");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void checktoken(HashMap<String, Object> map) {
        // A successful check is sent with type "review".
        httpManager.checktoken(map, new BlockingBaseObserver<BaseBean>() {
            @Override
            public void onNext(@NonNull BaseBean bean) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                if (bean.getStatus() == 0){
                    message.what = ConstantMsg.SUCCESS;
                    bundle.putString("type","review");
                    bundle.putSerializable("data", bean);
                    message.setData(bundle);
                    sendMessage(message);
                }else{
                    // Status -666 also posts ExitEvent(true) on the default EventBus before the
                    // failure message, so subscribers can react to it. The failure toast still
                    // follows.
                    if (-666 == bean.getStatus()){
                        EventBus.getDefault().post(new ExitEvent(true));
                    }
                    message.what = ConstantMsg.FAILD;
                    bundle.putString("point",bean.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                message.what = ConstantMsg.FAILD;
                bundle.putString("point","数据异常");
                message.setData(bundle);
                sendMessage(message);
            }
        });
    }

    @Override
    public void classlist(HashMap<String, Object> map) {
        // Stored under type "class". An empty list still counts as success here; the activity
        // decides to show a toast for it.
        httpManager.classlist(map, new BlockingBaseObserver<ClasslistBean>() {
            @Override
            public void onNext(@NonNull ClasslistBean classlistBean) {
                Message message = new Message();
                if (classlistBean.getStatus() == 0){
                    message.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putString("type","class");
                    bundle.putSerializable("data", classlistBean);
                    message.setData(bundle);
                    sendMessage(message);
                }else{
                    message.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point",classlistBean.getMessage());
                    message.setData(bundle);
                    sendMessage(message);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Message message = new Message();
                message.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point","数据异常");
                message.setData(bundle);
                sendMessage(message);
                Log.e("error","错误");
            }
        });
    }
}
