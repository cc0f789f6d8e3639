/*
 * Declares roles for loading results filtered by class, grade, semester and exam: the presenter
 * takes token, paging and filter arguments, the model takes the built map, and the view gets an
 * AchBean or an error text.
 */
package com.example.millennium_teacher.ui.result.MVP;

import com.example.millennium_teacher.bean.AchBean;

import java.util.HashMap;

public interface ResultContract {
    interface View{
        void getresult(AchBean bean);

        void fail(String msg);
    }

    interface Presenter{
        void getresult(String userToken,String keywords,int page,String limit,String isHeadmaster,String classsId,String semester,String exam,String gradeId);

    }
    interface Model {
        void getresult(HashMap<String, Object> map);
    }
}
