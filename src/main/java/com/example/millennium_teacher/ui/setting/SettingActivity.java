/*
 * Builds the settings screen with view binding and shows the app's versionName. It refreshes the
 * saved name and phone from SPUtils on every resume. Its rows open the change, user-agreement and
 * AgreeActivity screens, log out, or open a confirm dialog for cancellation. Cancellation goes
 * through SettingPresenter, and the presenter's callbacks on this activity either toast a failure
 * or toast the server's message and log out.
 */
package com.example.millennium_teacher.ui.setting;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.databinding.ActivitySettingBinding;
import com.example.millennium_teacher.databinding.PopupDialogBinding;
import com.example.millennium_teacher.ui.login.AgreeActivity;
import com.example.millennium_teacher.ui.login.LoginActivity;
import com.example.millennium_teacher.ui.login.UserActivity;
import com.example.millennium_teacher.ui.setting.MVP.SettingContract;
import com.example.millennium_teacher.ui.setting.MVP.SettingPresenter;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.jiubaisoft.library.utils.StatusBarUtil;

/**
 * Settings: shows the account's name and phone and the app version, leads to the change screens
 * and the agreements, and logs out or cancels the account.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    /**
     * Set in onCreate; every click handler and onResume read it.
     */
    ActivitySettingBinding binding;

    /**
     * SettingPresenter is handed this activity as its view, so its cancellation and fail callbacks
     * land here.
     */
    @Override
    public SettingPresenter binPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding gives the view fields right after inflate. setContentView must use
        // binding.getRoot() so these views are the ones on screen.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // Reads this app's versionName. If the lookup throws, the stack trace is printed and the
        // label keeps its layout text.
        try {
            binding.tvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        click();
    }

    /**
     * The change screens save the new name or phone and finish, so the values are read again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The empty string is the default when nothing is saved, so the labels show blank rather
        // than failing.
        binding.tvName.setText((String) SPUtils.get(this, "name", ""));
        binding.tvPhone.setText((String) SPUtils.get(this, "phone", ""));
    }

    public void click() {
        // The change screens return no result. Their saved values appear through onResume when
        // this screen comes back.
        binding.usercon.setOnClickListener(v -> startActivity(new Intent(this, ChangeusernameActivity.class)));
        binding.cpcon.setOnClickListener(v -> startActivity(new Intent(this, ChangephoneActivity.class)));
        binding.cpwcon.setOnClickListener(v -> startActivity(new Intent(this, ChangepasswordActivity.class)));
        binding.user.setOnClickListener(v -> startActivity(new Intent(this, UserActivity.class)));
        binding.agreement.setOnClickListener(v -> startActivity(new Intent(this, AgreeActivity.class)));
        binding.exitlogin.setOnClickListener(v -> logout());
        binding.cancellation.setOnClickListener(v -> showCancellationDialog());
    }

    /**
     * Asks before cancelling the account; only confirm sends the request.
     */
    private void showCancellationDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopupDialogBinding dialogBinding = PopupDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.commonDialogTitleTv.setText("注销账号");
        dialogBinding.commonDialogMessageTv.setText("注销后账号将无法使用，确定要注销吗？");
        dialogBinding.commonDialogCancelTv.setText("取消");
        dialogBinding.commonDialogConfirmTv.setText("确定");
        dialogBinding.commonDialogCancelTv.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.commonDialogConfirmTv.setOnClickListener(v -> {
            // Dismiss first so the dialog is gone before the request starts. The token is read
            // now, and the empty default is sent if none was saved.
            dialog.dismiss();
            mPresenter.cancellation((String) SPUtils.get(this, "userToken", ""));
        });
        dialog.show();
    }

    /**
     * Clears the token and opens the login page in a new task, so back can't return to the
     * logged-in screens.
     */
    private void logout() {
        // Only the token is blanked here. The name and phone read in onResume stay stored.
        SPUtils.put(this, "userToken", "");
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK takes effect only with NEW_TASK. It finishes every activity in the current
        // task, this one included, before LoginActivity starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Runs after the server accepts the cancellation. It toasts the server's message, then logs
     * out by the same path as the logout row.
     */
    @Override
    public void cancellation(BaseBean bean) {
        Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
        logout();
    }

    /**
     * Shows either the server's message or the model's fixed error text. The screen stays open so
     * the user can try again.
     */
    @Override
    public void fail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
