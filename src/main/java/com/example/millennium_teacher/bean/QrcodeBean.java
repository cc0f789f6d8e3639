package com.example.millennium_teacher.bean;

import java.io.Serializable;

/**
 * Answer of a course's attendance QR code: data.info is the Base64 PNG image.
 */
public class QrcodeBean extends BaseBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String info;

        public String getInfo() {
            return info;
        }
    }
}
