package com.example.millennium_teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the school's class list: data.list holds the classes; id is an int because it travels
 * as an int extra.
 */
public class ClasslistBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO implements Serializable {
            private int id;
            private String grade;
            private String name;

            public int getId() {
                return id;
            }

            public String getGrade() {
                return grade;
            }

            public String getName() {
                return name;
            }
        }
    }
}
