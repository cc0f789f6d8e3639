/*
 * Feedback form: the user types text, sees a live character count, and taps confirm to send it
 * with the saved token through OpinionPresenter. success shows the server message and closes the
 * screen. fail shows the message and keeps the form open so the user can retry. ButterKnife.bind
 * must run after setContentView so the annotated fields are filled before initEdit uses content
 * and num.
 */
package com.example.millennium_teacher.ui.help;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.ui.help.MVP.OpinionContract;
import com.example.millennium_teacher.ui.help.MVP.OpinionPresenter;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.SPUtils;

public class OpinionActivity extends BaseActivity<OpinionPresenter> implements OpinionContract.View{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.num)
    TextView num;

    /**
     * Read once in onCreate and reused for every submit.
     */
    private String userToken;

    @Override
    public OpinionPresenter binPresenter() {
        return new OpinionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        ButterKnife.bind(this);

        // The empty-string default means a missing token is sent as "" rather than null.
        userToken=(String)SPUtils.get(this,"userToken","");
        initEdit();

    }

    private void initEdit(){
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length against 200; for example, 37 characters shows "37/200".
                // This code only displays the count.
                num.setText(String.valueOf(charSequence.length())+"/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }



    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                // The text is sent exactly as typed, with no check, so empty text is sent too.
                // Each tap starts a new request.
                mPresenter.interaction(userToken,content.getText().toString());
                break;
        }
    }

    @Override
    public void success(String point) {
        Toast.makeText(this, point, Toast.LENGTH_SHORT).show();
        // The screen closes only on success. On failure it stays open with the text kept.
        finish();
    }

    @Override
    public void fail(String point) {
        Toast.makeText(this, point, Toast.LENGTH_SHORT).show();
    }
}
