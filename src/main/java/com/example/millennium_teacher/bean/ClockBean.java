/*
 * Carries a class's clock-in list inside the status/message envelope. Each entry joins a student's
 * nickname and sno, one day and that day's records. Status is an int on the entry and on every
 * record, so an absent status reads as 0.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of a class's clock-in list: one entry per student and day (status 0 not clocked in, 1
 * clocked in, 2 abnormal) with its clock-in records.
 */
public class ClockBean extends BaseBean {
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
            private int status;
            /**
             * The only place the day appears; the records under it carry a time but no day of
             * their own.
             */
            private String clock_date;
            private StudentInfoDTO student_info;
            /**
             * Null, not empty, if the answer has no records for that entry, so check it before
             * looping.
             */
            private List<ClockContentDTO> clock_content;

            public int getStatus() {
                return status;
            }

            public String getClock_date() {
                return clock_date;
            }

            public StudentInfoDTO getStudent_info() {
                return student_info;
            }

            public List<ClockContentDTO> getClock_content() {
                return clock_content;
            }

            public static class StudentInfoDTO implements Serializable {
                private String nickname;
                private String sno;

                public String getNickname() {
                    return nickname;
                }

                public String getSno() {
                    return sno;
                }
            }

            /**
             * One clock-in record; data is the day, copied in by the app from the entry's
             * clock_date.
             */
            public static class ClockContentDTO implements Serializable {
                /**
                 * Kept separate from the entry's status; nothing here ties the two together.
                 */
                private int status;
                private String address;
                private String time;
                /**
                 * remark and address are null when the answer leaves them out.
                 */
                private String remark;
                /**
                 * Not filled from the answer; it stays null until setData is called.
                 */
                private String data;

                public int getStatus() {
                    return status;
                }

                public String getAddress() {
                    return address;
                }

                public String getTime() {
                    return time;
                }

                public String getRemark() {
                    return remark;
                }

                public String getData() {
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }
            }
        }
    }
}
