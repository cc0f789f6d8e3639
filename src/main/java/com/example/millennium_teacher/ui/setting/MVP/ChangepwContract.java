/*
 * Splits the change-password flow into a View that receives outcomes, a Presenter that takes the
 * form values and a Model that takes the request map. A code request and the password change both
 * answer through success, codesuccess or fail.
 */
package com.example.millennium_teacher.ui.setting.MVP;

import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.bean.VerifyBean;

import java.util.HashMap;

/**
 * Callbacks between the change-password screen, its presenter and its model.
 */
public interface ChangepwContract {
    interface Model{
        void getcode(HashMap<String, Object> map);
        void changepw(HashMap<String, Object> map);
    }
    interface Presenter{
        void getcode(String mobile);
        void changepw(String userToken, String password, String repassword, String verify);
    }
    interface View{
        void success(BaseBean bean);
        void codesuccess(VerifyBean bean);
        void fail(String msg);
    }
}
