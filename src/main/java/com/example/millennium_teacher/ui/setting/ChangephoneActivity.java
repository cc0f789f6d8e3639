/*
 * Screen for changing the account phone number with a verification code. "Get code" sends a code
 * to the number typed in, but only if checkphone accepts it. "fix" runs checkValue, then submits
 * the token, the new number and the code through ChangephonePresenter. On success, the new number
 * replaces the stored "phone" value and the screen closes.
 */
package com.example.millennium_teacher.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.bean.VerifyBean;
import com.example.millennium_teacher.databinding.ActivityChangephoneBinding;
import com.example.millennium_teacher.ui.setting.MVP.ChangephoneContract;
import com.example.millennium_teacher.ui.setting.MVP.ChangephonePresenter;
import com.example.millennium_teacher.utils.CountDownTimerUtils;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.jiubaisoft.library.utils.StatusBarUtil;

public class ChangephoneActivity extends BaseActivity<ChangephonePresenter> implements ChangephoneContract.View {
    ActivityChangephoneBinding binding;
    String userToken,mobile,newphone;
    @Override
    public ChangephonePresenter binPresenter() {
        return new ChangephonePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityChangephoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        userToken= (String) SPUtils.get(this,"userToken","");
        mobile= (String) SPUtils.get(this,"phone","");
        click();
    }

    public void click(){
        binding.fix.setOnClickListener(view -> {
            if (checkValue()) {
                // The number is captured when it is submitted, so success saves the number that
                // was actually sent even if the field is edited while the request is pending.
                newphone=binding.etPhonenumber.getText().toString();
                mPresenter.changephone(userToken,binding.etPhonenumber.getText().toString(),binding.etCode.getText().toString());
            }
        });
        binding.tvGetcode.setOnClickListener(view -> {
            // A number checkphone rejects is ignored here with no toast and no countdown; only the
            // fix button reports the format error.
            if (checkphone(binding.etPhonenumber.getText().toString())){
                mPresenter.getcode(binding.etPhonenumber.getText().toString());
                new CountDownTimerUtils(binding.tvGetcode, 60000, 1000).start();
            }
        });
    }
    public boolean checkValue() {

        // Checks stop at the first failure: an empty number, then a number checkphone rejects,
        // then an empty code. Each shows its own toast and returns false.
        if (TextUtils.isEmpty(binding.etPhonenumber.getText().toString())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!checkphone(binding.etPhonenumber.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void success(BaseBean bean) {
        Toast.makeText(this,bean.getMessage(),Toast.LENGTH_SHORT).show();
        // Writing "phone" here changes the number that ChangepasswordActivity reads and requests
        // its codes for.
        SPUtils.put(this,"phone",newphone);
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
