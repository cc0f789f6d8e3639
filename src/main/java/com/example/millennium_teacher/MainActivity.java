/*
 * Splash screen that shows the activity_main layout and, one second later, opens a screen based on
 * the stored "userToken": the login screen when the token is missing or empty, the home screen
 * otherwise. It then fades out and closes itself. The timer's Subscription is the state shared by
 * two methods: onCreate starts the timer through finishActivity, and onDestroy cancels it.
 */
package com.example.millennium_teacher;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.millennium_teacher.base.MyPreferences;
import com.example.millennium_teacher.ui.homepage.HomeActivity;
import com.example.millennium_teacher.ui.login.LoginActivity;
import com.jiubaisoft.library.base.view.BaseSingleActivity;
import com.jiubaisoft.library.utils.SPUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ClassName: MainActivity
 */
public class MainActivity extends BaseSingleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        finishActivity();
    }

    private boolean hasAgreedAgreement() {
        return MyPreferences.getInstance(this).hasAgreePrivacyAgreement();
    }

    private void handleAgreement() {
        if (!hasAgreedAgreement()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("同意");
            builder.setMessage("同意");
            builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    MyPreferences.getInstance(getApplicationContext()).setAgreePrivacyAgreement(true);
                }
            });
            builder.setNegativeButton("同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    MainActivity.this.finish();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Set in onCreate through finishActivity, so it is assigned before onDestroy dereferences it.
     */
    Subscription subscription;

    /**
     * 结束启动动画
     */
    private void finishActivity() {
        // Waits 1000 ms off the main thread, then switches back to it because starting activities
        // must happen on the main thread. Leaving this screen first cancels it in onDestroy.
        subscription = Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            // The stored value defaults to "" when absent, and TextUtils.isEmpty is true for null
            // or empty. So a missing token and an empty one both lead to LoginActivity.
            if (TextUtils.isEmpty((String) SPUtils.get(this, "userToken", ""))) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                startActivity(new Intent(this, HomeActivity.class));
            }
            // Called right after startActivity: the next screen gets no enter animation, while
            // this one fades out.
            overridePendingTransition(0, android.R.anim.fade_out);
            // Finishing removes the splash from the back stack, so pressing Back on the login or
            // home screen does not return here.
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending timer, e.g. when the user leaves within the first second, so no
        // screen is launched from an activity that is already destroyed.
        subscription.unsubscribe();
    }

}
