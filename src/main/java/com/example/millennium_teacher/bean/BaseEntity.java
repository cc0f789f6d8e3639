package com.example.millennium_teacher.bean;

import java.io.Serializable;

/**
 * The generic answer envelope: status 0 means success; unlike {@link BaseBean} its text comes
 * from "msg", and the payload T from "data".
 */
public class BaseEntity<T> implements Serializable {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
