// Stand-in for the app maker's base library (com.jiubaisoft.library), which is not published:
// only what this project calls.
package com.jiubaisoft.library.base.model;

import android.os.Handler;
import android.os.Message;

/**
 * Hands the answers of its requests to the presenter's handler.
 */
public abstract class BaseModel {
    private final Handler handler;

    public BaseModel(Handler handler) {
        this.handler = handler;
    }

    public void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }
}
