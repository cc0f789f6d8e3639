/*
 * Builds the request maps for the class card screen's three calls and routes TAModel's messages
 * back to ClasscardActivity. modelResponse hides the progress bar for every message, then
 * dispatches what 200 by its "type" tag and what 300 to fail().
 */
package com.example.millennium_teacher.ui.classcard.MVP;

import android.os.Handler;
import android.os.Message;

import com.example.millennium_teacher.bean.QrcodeBean;
import com.example.millennium_teacher.bean.TimeDateBean;
import com.example.millennium_teacher.bean.TimetableBean;
import com.example.millennium_teacher.http.ConstantMsg;
import com.example.millennium_teacher.ui.classcard.ClasscardActivity;
import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.HashMap;

public class TAPresenter extends BasePresenter<TAModel, ClasscardActivity> implements TimetableContract.Presenter {
    public TAPresenter(ClasscardActivity view) {
        super(view);
    }

    @Override
    public TAModel binModel(Handler handler) {
        return new TAModel(handler);
    }

    @Override
    public void modelResponse(Message msg) {
        mView.showProgressbar(false);

        switch (msg.what) {
            case ConstantMsg.SUCCESS:
                // Tag "1" is the QR code; a tag matching none of "1", "3" or "4" reaches no
                // callback.
                if ("1".equals(msg.getData().getString("type"))) {
                    mView.getqrcode((QrcodeBean) msg.getData().get("code"));
                }

                if ("3".equals(msg.getData().getString("type"))) {
                    mView.courseSuccess((TimetableBean) msg.getData().get("code"));
                } else if ("4".equals(msg.getData().getString("type"))) {
                    mView.dateSuccess((TimeDateBean) msg.getData().get("code"));
                }
                break;
            case ConstantMsg.FAILD:
                mView.showProgressbar(false);
                mView.fail(msg.getData().getString("point"));
                break;
        }
    }

    @Override
    public void getTeacherCourseList(String userToken, String date, String course) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userToken", userToken);
        data.put("date", date);
        data.put("name", course);
        // This request "type" ("1" here, "2" for the date list) is a server parameter, unrelated
        // to the "3" and "4" tags TAModel puts on its replies; the course value is sent under
        // "name".
        data.put("type", "1");
        mModel.getTeacherCourseList(data);
    }

    @Override
    public void getTeacherCourseDateList(String userToken, String date, String course) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("userToken", userToken);
        data.put("date", date);
        data.put("name", course);
        data.put("type", "2");
        mModel.getTeacherCourseDateList(data);
    }

    @Override
    public void getqrcode(String userToken, String id, String lat, String lng) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", userToken);
        map.put("id", id);
        // lat and lng go to the server as strings, exactly as the view passed them.
        map.put("lat", lat);
        map.put("lng", lng);
        mModel.getqrcode(map);
    }
}
