package com.example.millennium_teacher.ui.setting.MVP;

import com.example.millennium_teacher.bean.BaseBean;

import java.util.HashMap;

/**
 * Callbacks between the rename screen, its presenter and its model.
 */
public interface ChangeusernameContract {
    interface Model{
        void changeusername(HashMap<String, Object> map);
    }
    interface Presenter{
        void changeusername(String userToken, String name);
    }
    interface View{
        void changeusername(BaseBean baseBean);
        void fail(String msg);
    }
}
