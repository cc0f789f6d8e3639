/*
 * Declares the three roles of the wage screen: the presenter turns screen parameters into maps,
 * the model performs requests with those maps, and the view receives results or a failure message.
 */
package com.example.millennium_teacher.ui.wages.MVP;

import com.example.millennium_teacher.bean.PhoneBean;
import com.example.millennium_teacher.bean.WagesBean;

import java.util.HashMap;

public interface WageConstract {
    interface View{
        void getwages(WagesBean data);

        void customerService(PhoneBean data);

        void fail(String point);
   }
    interface Model{
        void getwages(HashMap<String, Object> map);

        void customerService(HashMap<String, Object> map);
   }
    interface Presenter{
        void getwages(String userToken, String date,int page,int limit);

        void customerService();
   }
}
