/*
 * Sets up app-wide services at launch and handles forced logout. onCreate initializes MQConfig,
 * starts push setup and registers this object on the default EventBus. It also records each
 * resumed activity. On an ExitEvent, onEventMain clears the stored token and shows a dialog on
 * that activity whose button restarts at LoginActivity in a new task.
 */
package com.example.millennium_teacher.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.millennium_teacher.ExitEvent;
import com.example.millennium_teacher.R;
import com.example.millennium_teacher.ui.login.LoginActivity;
import com.example.millennium_teacher.youmeng.helper.PushHelper;
import com.jiubaisoft.library.base.BaseApplication;
import com.jiubaisoft.library.utils.SPUtils;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyApplication extends BaseApplication {
    /**
     * Application context published statically for code without a Context of its own; set first
     * thing in onCreate.
     */
    public static Context app;
    /**
     * Most recently resumed activity; null until the first resume and not cleared when that
     * activity is destroyed.
     */
    Activity activity;

    @Override
    public void onCreate() {
        super.onCreate();
        app = getApplicationContext();
        MQConfig.init(this, "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });

        PushHelper.preInit(this);
        initPushSDK();

        // Stays registered for the life of the process, so onEventMain receives every ExitEvent on
        // the main thread.
        EventBus.getDefault().register(this);


        //监听所有activity的生命周期
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                //activity声明为全局的
                MyApplication.this.activity = activity;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    //退出登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(ExitEvent event) {
        // Logout stores an empty string under userToken rather than removing the key.
        SPUtils.put(activity, "userToken", "");
        View inflate = LayoutInflater.from(MyApplication.this).inflate(R.layout.popup_out_login, null, false);
        // A dialog needs an activity window, so it is built on the last resumed activity rather
        // than the application.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(inflate).create();
        TextView know = inflate.findViewById(R.id.know);
        know.setOnClickListener(view -> {
            dialog.dismiss();
            //清除任务栈，跳转登录页面
            Intent intent = new Intent(activity, LoginActivity.class);
            // This is the Application's startActivity, which requires NEW_TASK; CLEAR_TASK drops
            // every activity in that task so back cannot return past the login screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        dialog.show();
        // With cancelling off, only the know button closes the dialog.
        dialog.setCancelable(false);
    }

    private void initPushSDK() {
        // Runs on its own thread so push init does not hold up onCreate.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PushHelper.init(getApplicationContext());
            }
        }).start();
    }

    @Override
    public Application bindApplication() {
        return this;
    }
}
