// Stand-in for the app maker's base library (com.jiubaisoft.library), which is not published:
// only what this project calls.
package com.jiubaisoft.library.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import com.jiubaisoft.library.base.presenter.BasePresenter;

import java.util.regex.Pattern;

/**
 * Base of the screens with a presenter: creates it in onCreate (the subclass sets its own content
 * view), shows a progress dialog on request and detaches the presenter in onDestroy.
 */
public abstract class BaseActivity<P extends BasePresenter> extends Activity {
    private static final Pattern MOBILE =
            Pattern.compile("^((13[0-9])|(14[4-9])|(15[^4])|(16[6-7])|(17[^9])|(18[0-9])|(19[1|8|9]))\\d{8}$");

    protected P mPresenter;
    private Dialog progressDialog;

    public abstract P binPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = binPresenter();
    }

    /** Shows or hides the progress dialog; repeated calls with the same value change nothing. */
    public void showProgressbar(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new Dialog(this);
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(new ProgressBar(this));
                progressDialog.setCanceledOnTouchOutside(false);
            }
            if (!progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
        } else if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Whether the text is an 11-digit mainland mobile number. */
    public boolean checkphone(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    @Override
    public void onDestroy() {
        showProgressbar(false);
        if (mPresenter != null) {
            mPresenter.detach();
        }
        super.onDestroy();
    }
}
