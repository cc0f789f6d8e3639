/*
 * Declares roles for a results request without a grade filter: the presenter takes token, paging,
 * class, semester and exam arguments, the model takes the map, and the view gets an AchBean or an
 * error text.
 */
package com.example.millennium_teacher.ui.result.MVP;

import com.example.millennium_teacher.bean.AchBean;

import java.util.HashMap;

public interface ResultoneContract {
    interface View{
        void getresult(AchBean bean);

        void fail(String msg);
    }

    interface Presenter{
        void getresult(String userToken, String keywords, int page, String limit, String isheadmaster,String classsId, String semester, String exam);

    }

    interface Model {
        void getresult(HashMap<String, Object> map);
    }
}
