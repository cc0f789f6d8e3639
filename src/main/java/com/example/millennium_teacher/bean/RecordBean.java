/*
 * Wraps a course's attendance in the status/message envelope. Data gives all_count, yes_count and
 * no_count as ints, together with one row per student.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of a course's attendance list: the counts and the students (is_leave 1 when on leave).
 */
public class RecordBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * The counts come as sent; nothing here checks that yes_count plus no_count equals
         * all_count or that all_count matches the list size.
         */
        private int all_count;
        private int yes_count;
        private int no_count;
        private List<ListDTO> list;

        public int getAll_count() {
            return all_count;
        }

        public int getYes_count() {
            return yes_count;
        }

        public int getNo_count() {
            return no_count;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO implements Serializable {
            private String sno;
            private String name;
            /**
             * major, grade and classs are Strings, null when absent.
             */
            private String major;
            private String grade;
            private String classs;
            /**
             * An int, so an absent flag reads as 0 and the student counts as not on leave.
             */
            private int is_leave;

            public String getSno() {
                return sno;
            }

            public String getName() {
                return name;
            }

            public String getMajor() {
                return major;
            }

            public String getGrade() {
                return grade;
            }

            public String getClasss() {
                return classs;
            }

            public int getIs_leave() {
                return is_leave;
            }
        }
    }
}
