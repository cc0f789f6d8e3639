/*
 * Splits class-list loading into roles: the presenter takes a token, the model takes a request
 * map, and the view receives a ClassBean or an error text.
 */
package com.example.millennium_teacher.ui.result.MVP;

import com.example.millennium_teacher.bean.ClassBean;

import java.util.HashMap;

public interface ClasslistContract {
    interface View {
        void fail(String msg);
        void getclass(ClassBean bean);
    }
    interface Presenter {
        void getclass(String userToken);
    }
    interface Model {
        void getclass(HashMap<String, Object> map);
    }
}
