/*
 * A nickname and sno for one order; both are Strings and null when missing.
 */
package com.example.millennium_teacher.bean;

import java.io.Serializable;

/**
 * A student who ordered a dish.
 */
public class FoodBean implements Serializable {
    private String nickname;
    private String sno;

    public String getNickname() {
        return nickname;
    }

    public String getSno() {
        return sno;
    }
}
