package com.example.millennium_teacher.bean;

import java.io.Serializable;

/**
 * Answer of the content info request: data.info.content is the about page's HTML.
 */
public class IntrBean extends BaseBean {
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
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
