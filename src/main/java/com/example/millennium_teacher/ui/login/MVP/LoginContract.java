/*
 * Declares the login screen's roles: the presenter takes phone, password, code and login type; the
 * model sends the code and login requests; the view receives a LoginBean, a VerifyBean or a single
 * failure text.
 */
package com.example.millennium_teacher.ui.login.MVP;

import com.example.millennium_teacher.bean.LoginBean;
import com.example.millennium_teacher.bean.VerifyBean;

import java.util.HashMap;

public interface LoginContract {
    interface Model{
        void getcode(HashMap<String, Object> map);
        void login(HashMap<String, Object> map);
    }
    interface Presenter{
        void getcode(String mobile);
        void login(String mobile, String password, String verify, String type);

    }
    interface View{
        void success(LoginBean loginBean);
        void codesuccess(VerifyBean verifyBean);
        void fail(String text);
    }
}
