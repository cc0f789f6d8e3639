/*
 * Wraps the salary list in the status/message envelope; each month gives years, real_hair_time and
 * the amounts basic, insurance, deductions and real_hair.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the salary list: one entry per month with its amounts.
 */
public class WagesBean extends BaseBean {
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
            /**
             * years and real_hair_time are text as sent, not parsed dates.
             */
            private String years;
            private String real_hair_time;
            /**
             * Amounts are Strings, so any sum, such as basic minus insurance and deductions, needs
             * parsing first; nothing here checks real_hair against them.
             */
            private String basic;
            private String insurance;
            private String deductions;
            private String real_hair;

            public String getYears() {
                return years;
            }

            public String getReal_hair_time() {
                return real_hair_time;
            }

            public String getBasic() {
                return basic;
            }

            public String getInsurance() {
                return insurance;
            }

            public String getDeductions() {
                return deductions;
            }

            public String getReal_hair() {
                return real_hair;
            }
        }
    }
}
