/*
 * Declares how ClasscardActivity, TAPresenter and TAModel work together to load the teacher's
 * course list, the course dates and a class QR code.
 */
package com.example.millennium_teacher.ui.classcard.MVP;

import com.example.millennium_teacher.bean.QrcodeBean;
import com.example.millennium_teacher.bean.TimeDateBean;
import com.example.millennium_teacher.bean.TimetableBean;

import java.util.HashMap;

/**
 * Contract会将Presenter,Model,View三层需要实现的接口归纳在一起这样方便了解，以及维护
 */

public interface TimetableContract {
    /**
     * Module管理Presenter和Model之间的交互
     */
    interface Model {
        void getTeacherCourseList(HashMap<String, Object> data);

        void getTeacherCourseDateList(HashMap<String, Object> data);

        void getqrcode(HashMap<String, Object> data);
    }

    /**
     * View管理Activity(Fragment,View,Dialog等)和Presenter之间的交互的
     */
    interface View {
        /**
         * Receives the course list, unwrapped from its BaseEntity, after getTeacherCourseList
         * succeeds.
         */
        void courseSuccess(TimetableBean timetableBean);

        void dateSuccess(TimeDateBean timeDateBean);

        /**
         * Receives the failure text of any of the three requests.
         */
        void fail(String msg);

        void getqrcode(QrcodeBean qrcodeBean);
    }

    /**
     * Presenter管理View和Module之间的交互
     */
    interface Presenter {
        void getTeacherCourseList(String userToken, String date, String course);

        void getTeacherCourseDateList(String userToken, String date, String course);

        /**
         * id, lat and lng are passed as strings and become the QR code request's parameters.
         */
        void getqrcode(String userToken, String id, String lat, String lng);
    }
}
