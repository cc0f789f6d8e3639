/*
 * Wraps the leave-review list in the status/message envelope. Each request has an int id and
 * status, the student's name and sno, its start, end and audit dates as text, and the reasons.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the leave-review list: each request with its review status (1 approved, 2 rejected).
 */
public class LeaveBean extends BaseBean {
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
             * The int id of the request, the only numeric key an entry carries.
             */
            private int id;
            /**
             * An absent status reads as 0, which is neither 1 nor 2.
             */
            private int status;
            private String student_name;
            private String student_sno;
            private String audit_time_date;
            private String start_time_date;
            private String end_time_date;
            private String reason;
            /**
             * Kept separate from reason and null when the answer leaves it out.
             */
            private String reject_reason;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getStudent_name() {
                return student_name;
            }

            public String getStudent_sno() {
                return student_sno;
            }

            public String getAudit_time_date() {
                return audit_time_date;
            }

            public String getStart_time_date() {
                return start_time_date;
            }

            public String getEnd_time_date() {
                return end_time_date;
            }

            public String getReason() {
                return reason;
            }

            public String getReject_reason() {
                return reject_reason;
            }
        }
    }
}
