// Stand-in for the Meiqia chat SDK's com.meiqia.core.callback.OnInitCallback (the SDK is not served here).
package com.meiqia.core.callback;

/** Result of MQConfig.init. */
public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
