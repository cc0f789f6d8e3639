package com.example.millennium_teacher.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Send-code countdown on a TextView: shows the seconds left and keeps the view disabled while it
 * runs, then restores "重新获取" and enables it again.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Rounded up, so a 60 s countdown starts at "60s".
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
    }
}
