package com.example.millennium_teacher.youmeng.tester;

import android.content.Context;
import android.util.Log;

import com.umeng.message.PushAgent;

/**
 * Binds the logged-in user to the push device under an alias, so pushes can target the user.
 */
public class UPushAlias {
    private static final String TAG = "UPushAlias";

    public static void set(Context context, String alias, String type) {
        PushAgent.getInstance(context).setAlias(alias, type, (success, message) ->
                Log.i(TAG, "setAlias " + alias + " " + success + " " + message));
    }
}
