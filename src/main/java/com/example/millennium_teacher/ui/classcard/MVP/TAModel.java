/*
 * Performs the class card screen's three requests, the teacher's course list, the course dates and
 * the QR code, and reports each outcome to the presenter as a Handler message. All successes share
 * what 200, so each also puts a "type" tag in the bundle ("3" course list, "4" date list, "1" QR
 * code) that TAPresenter.modelResponse uses to choose the view callback; the payload always sits
 * under "code". Failures, whether a non-zero status or a thrown error, are what 300 with a text
 * under "point".
 */
package com.example.millennium_teacher.ui.classcard.MVP;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.BaseEntity;
import com.example.millennium_teacher.bean.QrcodeBean;
import com.example.millennium_teacher.bean.TimeDateBean;
import com.example.millennium_teacher.bean.TimetableBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.http.HttpManager;
import com.jiubaisoft.library.base.model.BaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TAModel extends BaseModel implements TimetableContract.Model {

    public static final String TAG = "TAModel";

    private HttpManager httpManager = new HttpManager();

    public TAModel(Handler viewHandler) {
        super(viewHandler);
    }

    @Override
    public void getTeacherCourseList(HashMap<String, Object> data) {
        httpManager.getTeacherCourseList(data, new Observer<BaseEntity<TimetableBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<TimetableBean> baseEntity) {
                Message msg = new Message();
                // Only the data inside the BaseEntity is sent, so the presenter can cast it
                // straight to TimetableBean.
                if (baseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", baseEntity.getData());
                    // Tag "3" is what makes the presenter call courseSuccess() with this payload.
                    bundle.putString("type", "3");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    // The envelope's getMsg() text becomes the failure text handed to the view.
                    bundle.putString("point", baseEntity.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                // A thrown error gets the fixed "数据异常" text, so both failure paths reach the
                // presenter in the same what-300 shape.
                bundle.putString("point", "数据异常");
                msg.setData(bundle);
                sendMessage(msg);
            }

            // Completion sends nothing, since onNext has already reported the result.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getTeacherCourseDateList(HashMap<String, Object> data) {
        httpManager.getTeacherCourseDateList(data, new Observer<BaseEntity<TimeDateBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseEntity<TimeDateBean> baseEntity) {
                Message msg = new Message();
                if (baseEntity.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", baseEntity.getData());
                    // Tag "4" routes this payload to dateSuccess(); it must differ from the course
                    // list's "3" because both arrive as what 200.
                    bundle.putString("type", "4");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", baseEntity.getMsg());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "数据异常");
                msg.setData(bundle);
                sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getqrcode(HashMap<String, Object> data) {
        httpManager.getQrcode(data, new Observer<QrcodeBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QrcodeBean qrcodeBean) {
                Message msg = new Message();
                // Unlike the two list requests, the whole QrcodeBean is sent, and its failure text
                // comes from getMessage() rather than getMsg().
                if (qrcodeBean.getStatus() == 0) {
                    msg.what = ConstantMsg.SUCCESS;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("code", qrcodeBean);
                    bundle.putString("type", "1");
                    msg.setData(bundle);
                    sendMessage(msg);
                } else {
                    msg.what = ConstantMsg.FAILD;
                    Bundle bundle = new Bundle();
                    bundle.putString("point", qrcodeBean.getMessage());
                    msg.setData(bundle);
                    sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                Message msg = new Message();
                msg.what = ConstantMsg.FAILD;
                Bundle bundle = new Bundle();
                bundle.putString("point", "数据异常");
                msg.setData(bundle);
                sendMessage(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
