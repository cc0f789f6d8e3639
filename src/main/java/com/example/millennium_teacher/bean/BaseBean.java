package com.example.millennium_teacher.bean;

import java.io.Serializable;

/**
 * The plain answer envelope: status 0 means success, message is the server's text. The response
 * beans that carry the same pair extend it.
 */
public class BaseBean implements Serializable {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
