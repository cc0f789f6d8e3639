/*
 * Declares the feedback roles: the presenter takes a token and the text, the model sends a map,
 * and the view gets a text for each outcome.
 */
package com.example.millennium_teacher.ui.help.MVP;

import java.util.HashMap;

public interface OpinionContract {

    interface View{
        //提交成功
        void success(String point);

        void fail(String message);
    }
    interface Model{
        //提交意见
        void interaction(HashMap<String, Object> map);
    }

    interface Presenter {
        //意见反馈
        void interaction(String userToken,String content);
    }

}
