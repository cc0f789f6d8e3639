// Stand-in for the Umeng push SDK's com.umeng.message.PushAgent (the real client needs the vendor's
// push servers, services in other processes and native libraries, so it can't run here).
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

import java.security.SecureRandom;

/**
 * Registers the device, handing back a token made once per install and kept in the app's
 * SharedPreferences, and records aliases there. No message is ever pushed.
 */
public class PushAgent {
    private static PushAgent instance;
    private final SharedPreferences prefs;

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Calls back on a background thread: the device token, or a failure if UMConfigure.init wasn't called. */
    public void register(UPushRegisterCallback callback) {
        new Thread(() -> {
            if (!UMConfigure.isInit()) {
                callback.onFailure("-1", "UMConfigure.init has not been called");
                return;
            }
            callback.onSuccess(token());
        }).start();
    }

    /** Records alias under its type and reports the outcome. */
    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        if (alias == null || alias.isEmpty() || type == null || type.isEmpty()) {
            callback.onMessage(false, "alias and type must not be empty");
            return;
        }
        prefs.edit().putString("alias_" + type, alias).commit();
        callback.onMessage(true, "alias set");
    }

    private synchronized String token() {
        String token = prefs.getString("device_token", "");
        if (token.isEmpty()) {
            byte[] bytes = new byte[22];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            token = sb.toString();
            prefs.edit().putString("device_token", token).commit();
        }
        return token;
    }
}
