/*
 * Screen for changing the password with a verification code. onCreate inflates the binding, makes
 * the status bar white in dark-text mode, reads the stored token and phone, and then wires the
 * buttons. "Get code" asks ChangepwPresenter for a code for the stored phone. "fix" validates the
 * fields locally, then submits the new password, its confirmation and the code. Replies arrive
 * through success, which closes the screen, and through codesuccess and fail; each one is shown as
 * a toast.
 */
package com.example.millennium_teacher.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.bean.VerifyBean;
import com.example.millennium_teacher.databinding.ActivityChangepasswordBinding;
import com.example.millennium_teacher.ui.setting.MVP.ChangepwContract;
import com.example.millennium_teacher.ui.setting.MVP.ChangepwPresenter;
import com.example.millennium_teacher.utils.CountDownTimerUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.jiubaisoft.library.utils.StatusBarUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ChangepasswordActivity extends BaseActivity<ChangepwPresenter> implements ChangepwContract.View {
    ActivityChangepasswordBinding binding;
    String userToken,mobile;
    @Override
    public ChangepwPresenter binPresenter() {
        return new ChangepwPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityChangepasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);

        // Token and phone are read once here, under "userToken" and "phone". A phone changed on
        // another screen is seen only when this screen is created again.
        userToken= (String) SPUtils.get(this,"userToken","");
        mobile= (String) SPUtils.get(this,"phone","");
        click();
    }

    public void click(){
        binding.fix.setOnClickListener(view -> {
            // Checks run in order and stop at the first failure: empty code, then empty new
            // password, then a mismatch with the confirmation field. The request goes out only
            // when all three pass. An empty confirmation next to a filled password fails the
            // mismatch check, and no text is trimmed, so a password made only of spaces passes.
            if ("".equals(binding.etCode.getText().toString())){
                Toast.makeText(this,"请输入验证码",Toast.LENGTH_SHORT).show();
            }else if("".equals(binding.etNewpassword.getText().toString())){
                Toast.makeText(this,"请输入新密码",Toast.LENGTH_SHORT).show();
            }else if(!binding.etNewpassword.getText().toString().equals(binding.etCheckpassword.getText().toString())){
                Toast.makeText(this,"两次密码输入不一致请检查后重试",Toast.LENGTH_SHORT).show();
            }else {
                mPresenter.changepw(userToken,binding.etNewpassword.getText().toString(),
                        binding.etCheckpassword.getText().toString(),binding.etCode.getText().toString());
            }
        });
        // Requests a code for the stored phone and starts the 60 s countdown on the button,
        // stepping every 1 s.
        binding.tvGetcode.setOnClickListener(view -> {
            mPresenter.getcode(mobile);
            new CountDownTimerUtils(binding.tvGetcode, 60000, 1000).start();
        });
    }
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // Accepts exactly 11 digits: a three-digit prefix from the listed ranges (for example 130
        // to 139, 144 to 149, 150 to 153, 155 to 159), then any 8 digits. So "13812345678"
        // matches, while "12012345678" or any 10-digit string does not. The pattern is compiled
        // again on every call.
        String regExp = "^((13[0-9])|(14[4-9])|(15[0-35-9])|(16[6-7])|(17[0-8])|(18[0-9])|(19[189]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }
    Handler handler=new Handler();
    Runnable countDownRunnable;
    public void jishi() {
        countDownRunnable = new Runnable() {
            int second = 60;
            @Override
            public void run() {
                Log.e("开始", "run: ");
                handler.postDelayed(this, 1000);
                if (second == 0) {
                    binding.tvGetcode.setText("重新获取");
                    handler.removeCallbacks(this);
                    binding.tvGetcode.setEnabled(true);
                } else {
                    second--;
                    if (second < 10) {
                        binding.tvGetcode.setText("0" + second);
                    } else {
                        binding.tvGetcode.setText(second + "");
                    }

                }

            }
        };
        handler.post(countDownRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(countDownRunnable);
    }

    @Override
    public void success(BaseBean bean) {
        Toast.makeText(this,bean.getMessage(),Toast.LENGTH_SHORT).show();
        // The screen closes only on success; a failure leaves the inputs in place for another try.
        finish();
    }

    @Override
    public void codesuccess(VerifyBean bean) {
        Toast.makeText(this,bean.getMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fail(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }
}
