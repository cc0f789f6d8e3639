// Stand-in for the Meiqia chat SDK's com.meiqia.meiqiasdk.util.MQConfig (the SDK is not served here).
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.callback.OnInitCallback;

/** The chat service can't be reached from here, so init always reports a failure. */
public class MQConfig {
    /** Reports the failure (code -1) to callback on the main thread. */
    public static void init(Context context, String appKey, OnInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(-1, "The chat service is not reachable here"));
    }
}
