// Stand-in for the Umeng SDK's com.umeng.commonsdk.UMConfigure (its push client needs the vendor's
// servers, services in other processes and native libraries, so it can't run here).
package com.umeng.commonsdk;

import android.content.Context;

/** Records that the SDK was set up; PushAgent.register needs init to have been called. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean initialized;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    /** Whether init has been called in this process. */
    public static boolean isInit() {
        return initialized;
    }
}
