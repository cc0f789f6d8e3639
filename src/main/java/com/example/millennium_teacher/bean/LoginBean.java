/*
 * Wraps the login answer in the status/message envelope; data.info gives the teacher's token,
 * mobile, nickname, int id and the is_charge flag.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;

/**
 * Answer to a login: data.info holds the signed-in teacher.
 */
public class LoginBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private InfoDTO info;

        public InfoDTO getInfo() {
            return info;
        }

        public static class InfoDTO implements Serializable {
            /**
             * When the answer has no info object, getInfo() returns null, so check status before
             * reading the token.
             */
            private String userToken;
            private String mobile;
            private String nickname;
            /**
             * An int, so an absent value reads as 0 rather than null.
             */
            private int id;
            // Text, as it is stored and read back as a String.
            private String is_charge;

            public String getUserToken() {
                return userToken;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNickname() {
                return nickname;
            }

            public int getId() {
                return id;
            }

            public String getIs_charge() {
                return is_charge;
            }
        }
    }
}
