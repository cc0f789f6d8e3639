// Stand-in for the Umeng push SDK's com.umeng.message.api.UPushAliasCallback (see PushAgent).
package com.umeng.message.api;

/** Outcome of PushAgent.setAlias. */
public interface UPushAliasCallback {
    void onMessage(boolean success, String message);
}
