/*
 * Declares the password-reset screen's three roles: a presenter builds requests from user input, a
 * model sends them, and a view gets separate success and failure callbacks for the code and the
 * reset.
 */
package com.example.millennium_teacher.ui.login.MVP;

import com.example.millennium_teacher.bean.VerifyBean;

import java.util.HashMap;

public interface ForgetContract {
    interface Model{
        void getcode(HashMap<String, Object> map);
        void password(HashMap<String, Object> map);
    }
    interface Presenter{
        void getcode(String mobile);
        void password(String mobile,String password,String verify);

    }
    interface View{
        void success(String message);
        void codesuccess(VerifyBean verifyBean);
        void fail(String text);
        void codefail(String text);
    }
}
