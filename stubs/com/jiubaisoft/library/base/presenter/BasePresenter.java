// Stand-in for the app maker's base library (com.jiubaisoft.library), which is not published:
// only what this project calls.
package com.jiubaisoft.library.base.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jiubaisoft.library.base.model.BaseModel;

/**
 * Keeps the view and the model; the model's messages arrive on the main thread at
 * {@link #modelResponse(Message)} until {@link #detach()}.
 */
public abstract class BasePresenter<M extends BaseModel, V> {
    protected V mView;
    protected M mModel;
    private boolean detached;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (!detached) {
                modelResponse(msg);
            }
        }
    };

    public BasePresenter(V view) {
        mView = view;
        mModel = binModel(handler);
    }

    public abstract M binModel(Handler handler);

    public abstract void modelResponse(Message msg);

    /** Drops pending and later answers, as the view is gone. */
    public void detach() {
        detached = true;
        handler.removeCallbacksAndMessages(null);
    }
}
