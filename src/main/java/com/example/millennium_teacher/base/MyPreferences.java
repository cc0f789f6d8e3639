/*
 * Stores the privacy-agreement flag in a private SharedPreferences file behind a lazily built
 * singleton; the first getInstance call creates it, and later calls return that same object
 * whatever Context they pass.
 */
package com.example.millennium_teacher.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps whether the user has agreed to the privacy agreement, in the app's own preferences file.
 */
public class MyPreferences {
    private static final String NAME = "my_preferences";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy_agreement";
    private static MyPreferences instance;
    private final SharedPreferences preferences;

    private MyPreferences(Context context) {
        // Using the application context keeps the singleton from holding the activity that first
        // asked for it.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized MyPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new MyPreferences(context);
        }
        return instance;
    }

    public boolean hasAgreePrivacyAgreement() {
        // Reads false until a value has been written.
        return preferences.getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public void setAgreePrivacyAgreement(boolean agree) {
        preferences.edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
