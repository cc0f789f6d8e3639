// Stand-in for the Umeng push SDK's com.umeng.message.api.UPushRegisterCallback (see PushAgent).
package com.umeng.message.api;

/** Outcome of PushAgent.register. */
public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
