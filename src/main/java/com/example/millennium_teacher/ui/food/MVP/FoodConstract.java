/*
 * Declares the three roles for the meal-allowance list: the presenter takes a token and a date,
 * the model sends a parameter map, and the view gets the list or a failure text.
 */
package com.example.millennium_teacher.ui.food.MVP;

import com.example.millennium_teacher.bean.AllfoodBean;

import java.util.HashMap;

public interface FoodConstract {

    interface View {

        //获取成功
        void getfoodlist(AllfoodBean allfoodBean);
        //获取失败
        void fail(String point);

    }
    interface Model{
        /*
        * 餐补列表
        * */
        void getfoodlist(HashMap<String, Object>map);
    }
    interface Presenter {
        /*
        * 餐补列表
        * */
        void getfoodlist(String userToken,String dinner_date);
    }
}
