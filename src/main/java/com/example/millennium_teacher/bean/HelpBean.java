/*
 * Wraps the content list in the status/message envelope. Each entry has its title, ftitle, post
 * time, picture address and column name as Strings, and its body HTML one level down in vice_data.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the content list, used for the notices and the help entries: data.list holds the
 * entries, each with its HTML in vice_data.content.
 */
public class HelpBean extends BaseBean {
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
            private String title;
            private String ftitle;
            /**
             * post_time is text as sent; nothing here parses it.
             */
            private String post_time;
            private String title_pic_url;
            private String columns_name;
            /**
             * A nested object rather than a String, so reading the HTML takes
             * getVice_data().getContent() and throws a NullPointerException if vice_data is
             * absent.
             */
            private ViceDataDTO vice_data;

            public String getTitle() {
                return title;
            }

            public String getFtitle() {
                return ftitle;
            }

            public String getPost_time() {
                return post_time;
            }

            public String getTitle_pic_url() {
                return title_pic_url;
            }

            public String getColumns_name() {
                return columns_name;
            }

            public ViceDataDTO getVice_data() {
                return vice_data;
            }

            public static class ViceDataDTO implements Serializable {
                private String content;

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
