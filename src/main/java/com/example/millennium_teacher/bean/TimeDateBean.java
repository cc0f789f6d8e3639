package com.example.millennium_teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of a month's course days: each date (yyyy-MM-dd), whether it has courses (is_yes 1) and
 * whether the app shows it selected (is_choice 1). Blank grid cells are ListBeans with no date.
 */
public class TimeDateBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String date;
        private int is_choice;
        private int is_yes;

        public String getDate() {
            return date;
        }

        public int getIs_choice() {
            return is_choice;
        }

        public void setIs_choice(int is_choice) {
            this.is_choice = is_choice;
        }

        public int getIs_yes() {
            return is_yes;
        }
    }
}
