// Stand-in for the Meiqia chat SDK's com.meiqia.meiqiasdk.util.MQIntentBuilder (the SDK is not served here).
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

/** Builds the Intent that opens the chat screen for a customer id. */
public class MQIntentBuilder {
    private final Context context;
    private String customizedId;

    public MQIntentBuilder(Context context) {
        this.context = context;
    }

    public MQIntentBuilder setCustomizedId(String customizedId) {
        this.customizedId = customizedId;
        return this;
    }

    public Intent build() {
        return new Intent(context, MQConversationActivity.class)
                .putExtra(MQConversationActivity.EXTRA_CUSTOMIZED_ID, customizedId);
    }
}
