package com.example.millennium_teacher.youmeng.helper;

import android.content.Context;
import android.util.Log;

import com.example.millennium_teacher.GetEvent;
import com.jiubaisoft.library.utils.SPUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Push set-up: preInit on start, then init (off the main thread) registers the device, saves its
 * token under "deviceToken" for the login request and posts a GetEvent when registration ends.
 */
public class PushHelper {
    private static final String TAG = "PushHelper";
    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    private static final String CHANNEL = "Umeng";
    private static boolean initialized = false;

    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL);
    }

    /**
     * May run on any thread and more than once: the SDK is set up the first time only, and each
     * call registers again, so each caller gets its GetEvent.
     */
    public static void init(Context context) {
        Context appContext = context.getApplicationContext();
        synchronized (PushHelper.class) {
            if (!initialized) {
                UMConfigure.init(appContext, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
                initialized = true;
            }
        }
        PushAgent.getInstance(appContext).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "deviceToken: " + deviceToken);
                SPUtils.put(appContext, "deviceToken", deviceToken);
                EventBus.getDefault().post(new GetEvent(true));
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "register failed: " + errCode + " " + errDesc);
                EventBus.getDefault().post(new GetEvent(false));
            }
        });
    }
}
