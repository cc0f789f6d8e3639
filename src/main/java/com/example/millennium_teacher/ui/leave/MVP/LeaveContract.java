/*
 * Declares the three roles of the leave screen: the View receives a list page, a review result or
 * an error text, the Presenter builds requests from plain arguments, and the Model sends them as
 * key/value maps.
 */
package com.example.millennium_teacher.ui.leave.MVP;

import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.bean.LeaveBean;

import java.util.HashMap;

public interface LeaveContract {

    interface View {
        void leavelist(LeaveBean leaveBean);
        void review(BaseBean baseBean);

        void fail(String msg);
    }

    interface Model {
        void leavelist(HashMap<String, Object> map);
        void review(HashMap<String, Object> map);
    }

    interface Presenter {
        void leavelist(String userToken, String type, String status, int page, String limit);
        void review(String userToken, String id, String status, String rejectReason);
    }
}
