/*
 * Screen for renaming the user. It reads the token, finds the name field and button by id, and on
 * "fix" sends the name through ChangeusernamePresenter unless it is blank. On success the name is
 * saved under "name" and the screen closes; on failure the message is shown and the input stays.
 */
package com.example.millennium_teacher.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.bean.BaseBean;
import com.example.millennium_teacher.ui.setting.MVP.ChangeusernameContract;
import com.example.millennium_teacher.ui.setting.MVP.ChangeusernamePresenter;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;
import com.jiubaisoft.library.utils.StatusBarUtil;

public class ChangeusernameActivity extends BaseActivity<ChangeusernamePresenter> implements ChangeusernameContract.View {
    EditText etusername;
    String userToken;
    @Override
    public ChangeusernamePresenter binPresenter() {
        return new ChangeusernamePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changeusername);
        //白底黑字模式
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        userToken= (String) SPUtils.get(this,"userToken","");
        TextView fix=findViewById(R.id.fix);
        etusername=findViewById(R.id.et_username);
        fix.setOnClickListener(view -> {
            // The blank check trims, but the untrimmed text is what gets sent, so leading and
            // trailing spaces reach the request.
            if ("".equals(etusername.getText().toString().trim())){
                Toast.makeText(this,"请输入名称",Toast.LENGTH_SHORT).show();
            }else {
                mPresenter.changeusername(userToken,etusername.getText().toString());
            }
        });
    }


    @Override
    public void changeusername(BaseBean baseBean) {
        Toast.makeText(this,baseBean.getMessage(),Toast.LENGTH_SHORT).show();
        // The saved name is read from the field when the reply arrives, not when the request was
        // sent.
        SPUtils.put(this,"name",etusername.getText().toString());
        finish();
    }

    @Override
    public void fail(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }
}
