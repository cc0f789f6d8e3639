/*
 * Declares the help-list roles: the presenter takes a column id, the model sends a parameter map,
 * and the view gets a HelpBean or a failure text.
 */
package com.example.millennium_teacher.ui.help.MVP;

import com.example.millennium_teacher.bean.HelpBean;

import java.util.HashMap;

public interface HelpContract {

    interface View{
        //获取成功
        void success(HelpBean helpBean);

        void fail(String message);
    }
    interface Model{
        //获取帮助列表
        void gethelplist(HashMap<String, Object> map);
    }

    interface Presenter {
        //获取帮助列表
        void gethelplist(int column_id);
    }

}
