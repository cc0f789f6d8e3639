/*
 * Declares the introduction roles: the presenter asks with no arguments, the model sends a map,
 * and the view gets an IntrBean or a failure text.
 */
package com.example.millennium_teacher.ui.help.MVP;

import com.example.millennium_teacher.bean.IntrBean;

import java.util.HashMap;

public interface IntrContract {

    interface View{
        //获取成功
        void success(IntrBean intrBean);

        void fail(String message);
    }
    interface Model{
        //获取介绍
        void introduce(HashMap<String, Object> map);
    }

    interface Presenter {
        //获取介绍
        void introduce();
    }

}
