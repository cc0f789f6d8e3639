/*
 * Holds a day's course list with no status fields of its own; each course gives ids, name,
 * address, date, start and end time and str, all as Strings.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of a day's course list; ids is the course id the record and QR-code requests send.
 */
public class TimetableBean implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {
        /**
         * A String even though it is an id, so requests send it as text.
         */
        private String ids;
        private String name;
        private String address;
        private String date;
        /**
         * Times are Strings; nothing here parses or orders them.
         */
        private String start_time;
        private String end_time;
        private String str;

        public String getIds() {
            return ids;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getDate() {
            return date;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getStr() {
            return str;
        }
    }
}
