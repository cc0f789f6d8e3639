/*
 * Wraps the slide answer in the status/message envelope and exposes the banner images as
 * data.info, a list of entries with one image_uri each.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the slide list: data.info holds the banner images.
 */
public class BannerBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private List<InfoDTO> info;

        public List<InfoDTO> getInfo() {
            return info;
        }

        public static class InfoDTO implements Serializable {
            /**
             * Null if an entry lacks the field.
             */
            private String image_uri;

            public String getImage_uri() {
                return image_uri;
            }
        }
    }
}
