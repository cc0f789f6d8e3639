package com.example.millennium_teacher.utils;

import android.content.Context;

import com.jiubaisoft.library.utils.SPUtils;

/**
 * Small app-wide helpers.
 */
public class AppUtil {

    /**
     * The login token saved at login, or "" when nobody is logged in.
     */
    public static String getToken(Context context) {
        return (String) SPUtils.get(context, "userToken", "");
    }
}
