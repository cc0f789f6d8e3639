/*
 * Groups the roles of the attendance record screen: the presenter takes the query values, the
 * model sends them as a map, and the view gets a RecordBean or a failure text.
 */
package com.example.millennium_teacher.ui.classcard.MVP;

import com.example.millennium_teacher.bean.RecordBean;

import java.util.HashMap;

public interface RecordContract {
    /**
     * Module管理Presenter和Model之间的交互
     */
    interface Model {
        void recordlist(HashMap<String, Object> data);
    }

    /**
     * View管理Activity(Fragment,View,Dialog等)和Presenter之间的交互的
     */
    interface View {
        void recordlist(RecordBean recordBean);

        void fail(String point);
    }

    /**
     * Presenter管理View和Module之间的交互
     */
    interface Presenter {
        void recordlist(String userToken, String id, String type, int page, String limit);
    }
}
