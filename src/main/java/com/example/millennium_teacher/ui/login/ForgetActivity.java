/*
 * Password-reset screen on the presenter base. click wires the buttons and checkValue validates
 * the form. ForgetPresenter's getcode and password requests report back through
 * codesuccess/codefail and success/fail, and each of these shows a toast. A code request starts a
 * 60 s countdown on the send button at once, before any answer arrives.
 */
package com.example.millennium_teacher.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.millennium_teacher.bean.VerifyBean;
import com.example.millennium_teacher.databinding.ActivityForgetBinding;
import com.example.millennium_teacher.ui.login.MVP.ForgetContract;
import com.example.millennium_teacher.ui.login.MVP.ForgetPresenter;
import com.example.millennium_teacher.utils.CountDownTimerUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;
import com.jiubaisoft.library.utils.ToastUtil;

/**
 * Forgot-password screen: the phone number, a code sent to it and the new password typed twice;
 * a successful reset shows the server's message and closes the screen.
 */
public class ForgetActivity extends BaseActivity<ForgetPresenter> implements ForgetContract.View {
    ActivityForgetBinding binding;

    @Override
    public ForgetPresenter binPresenter() {
        return new ForgetPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        // The white bar color is applied only when setStatusBarDarkTheme returns false, unlike the
        // other screens, which always set it.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        }
        click();
    }

    public void click() {
        binding.back.setOnClickListener(v -> finish());
        binding.sendCode.setOnClickListener(v -> {
            // As on the login screen: the request and the 60 s countdown start only for a valid
            // number.
            if (checkphone(binding.phoneEdit.getText().toString())) {
                // Only the phone number is sent for a code; the presenter's answer arrives later
                // in codesuccess or codefail.
                mPresenter.getcode(binding.phoneEdit.getText().toString());
                // 60000 ms in 1000 ms steps gives 60 ticks, and the countdown runs even if the
                // request then fails.
                new CountDownTimerUtils(binding.sendCode, 60000, 1000).start();
            } else {
                ToastUtil.showMessage(this, "请输入正确的手机号码", Toast.LENGTH_SHORT);
            }
        });
        binding.login.setOnClickListener(v -> {
            if (checkValue()) {
                // Arguments go phone, password, code, in that order, which differs from the order
                // in which the fields are checked.
                mPresenter.password(binding.phoneEdit.getText().toString(),
                        binding.passwordEdit.getText().toString(), binding.codeEdit.getText().toString());
            }
        });
    }

    /**
     * Checks in order and stops at the first failure, with its own toast.
     */
    public boolean checkValue() {
        // Read once here; the code and confirmation fields are read inline where they are checked.
        String phone = binding.phoneEdit.getText().toString();
        String password = binding.passwordEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMessage(this, "请输入手机号", Toast.LENGTH_SHORT);
            return false;
        }
        // Empty is checked first, so an empty number gets its own message instead of the format
        // one.
        if (!checkphone(phone)) {
            ToastUtil.showMessage(this, "请输入正确的手机号码", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(binding.codeEdit.getText().toString())) {
            ToastUtil.showMessage(this, "请输入验证码", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showMessage(this, "请输入新密码", Toast.LENGTH_SHORT);
            return false;
        }
        if (TextUtils.isEmpty(binding.confirmpsEdit.getText().toString())) {
            ToastUtil.showMessage(this, "请再次输入新密码", Toast.LENGTH_SHORT);
            return false;
        }
        // Exact, case-sensitive comparison with no trimming, so "abc" against "abc " fails here.
        if (!password.equals(binding.confirmpsEdit.getText().toString())) {
            ToastUtil.showMessage(this, "两次密码输入不一致请检查后重试", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    @Override
    public void success(String message) {
        ToastUtil.showMessage(this, message, Toast.LENGTH_SHORT);
        // finish follows the toast, and the message stays visible after the screen closes.
        finish();
    }

    @Override
    public void codesuccess(VerifyBean verifyBean) {
        // Only the message is shown; a code answer does not change the running countdown.
        ToastUtil.showMessage(this, verifyBean.getMessage(), Toast.LENGTH_SHORT);
    }

    @Override
    public void fail(String text) {
        ToastUtil.showMessage(this, text, Toast.LENGTH_SHORT);
    }

    @Override
    public void codefail(String text) {
        ToastUtil.showMessage(this, text, Toast.LENGTH_SHORT);
    }
}
