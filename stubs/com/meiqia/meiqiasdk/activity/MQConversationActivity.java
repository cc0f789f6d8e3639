// Stand-in for the Meiqia chat SDK's chat screen, com.meiqia.meiqiasdk.activity.MQConversationActivity
// (the SDK is not served here).
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** A plain screen saying chat isn't available, showing the customer id it was opened for. */
public class MQConversationActivity extends Activity {
    public static final String EXTRA_CUSTOMIZED_ID = "customizedId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Chat isn't available here.\nCustomer id: " + getIntent().getStringExtra(EXTRA_CUSTOMIZED_ID));
        setContentView(text);
    }
}
