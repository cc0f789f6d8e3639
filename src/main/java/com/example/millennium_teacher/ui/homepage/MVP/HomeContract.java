/*
 * Declares the three roles of the home screen's MVP split. View callbacks receive a parsed bean or
 * a failure text, Presenter methods take plain arguments from the activity, and Model methods take
 * the request parameters as a string-keyed map.
 */
package com.example.millennium_teacher.ui.homepage.MVP;

import com.example.millennium_teacher.bean.BannerBean;
import com.example.millennium_teacher.bean.ClasslistBean;
import com.example.millennium_teacher.bean.HelpBean;
import com.example.millennium_teacher.bean.PhoneBean;

import java.util.HashMap;

public interface HomeContract {
    interface View{
        void getbanner(BannerBean bean);
        void notice(HelpBean bean);
        void classlist(ClasslistBean bean);
        void fail(String point);
        void customerService(PhoneBean bean);
    }

    interface Model{
        void getbanner(HashMap<String,Object> map);
        void notice(HashMap<String,Object> map);
        void classlist(HashMap<String,Object> map);
        /**
         * View has no callback that matches checktoken, so a token-check result reaches the view
         * only as fail().
         */
        void checktoken(HashMap<String,Object> map);
        void customerService(HashMap<String,Object> map);
    }

    interface Presenter{
        void getbanner();
        void notice(String column_id,int page,int limit);
        void classlist(String userToken,String school_id,String is_all);
        void checktoken(String userToken,String school_id);
        void customerService();
    }
}
