/*
 * Declares the clock screen's three roles: the view takes a ClockBean or an error text, the
 * presenter builds the request, and the model sends the parameter map.
 */
package com.example.millennium_teacher.ui.clock.MVP;

import com.example.millennium_teacher.bean.ClockBean;

import java.util.HashMap;

public interface ClockContract {
    interface Model{
        public void clocklist(HashMap<String,Object> hashMap);
    }
    interface Presenter{
        public void clocklist(String userToken,int classs_id,int page,String limit);
    }
    interface View{
        public void clocklist(ClockBean clockBean);
        public void fail(String error);

    }
}
