// Stand-in for the app maker's base library (com.jiubaisoft.library), which is not published:
// only what this project calls.
package com.jiubaisoft.library.base;

import android.app.Application;
import android.content.Context;

/**
 * An Application that keeps the instance its subclass names for {@link #getAppContext()}.
 */
public abstract class BaseApplication extends Application {
    private static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = bindApplication();
    }

    public abstract Application bindApplication();

    public static Context getAppContext() {
        return application;
    }
}
