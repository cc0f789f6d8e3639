/*
 * Holds the meal-order payload as three lists, one per meal, each grouping students under the dish
 * they ordered; it has no status fields of its own, unlike the beans that extend BaseBean.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the meal-order list: for breakfast, lunch and supper, each dish (name) with the
 * students who ordered it.
 */
public class AllfoodBean implements Serializable {
    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public static class ListDTO implements Serializable {
        private List<MealDTO> breakfast;
        private List<MealDTO> lunch;
        private List<MealDTO> supper;

        public List<MealDTO> getBreakfast() {
            return breakfast;
        }

        public List<MealDTO> getLunch() {
            return lunch;
        }

        public List<MealDTO> getSupper() {
            return supper;
        }

        public static class MealDTO implements Serializable {
            private String name;
            /**
             * The students as FoodBean entries; null when the answer omits the list.
             */
            private List<FoodBean> list;

            public String getName() {
                return name;
            }

            public List<FoodBean> getList() {
                return list;
            }
        }
    }
}
