package com.example.millennium_teacher.ui.setting.MVP;

import com.example.millennium_teacher.bean.BaseBean;

import java.util.HashMap;

/**
 * Contract for the settings screen's account cancellation.
 */
public interface SettingContract {

    interface View{
        //注销成功
        void cancellation(BaseBean bean);

        void fail(String message);
    }
    interface Model{
        //注销账号
        void cancellation(HashMap<String, Object> map);
    }

    interface Presenter {
        //注销账号
        void cancellation(String userToken);
    }

}
