/*
 * Inflates activity_user, binds its views with ButterKnife and sets up a white status bar before
 * filling the screen. It then titles the page and loads the user_agreement string resource into a
 * WebView as HTML. The back image is its only control.
 */
package com.example.millennium_teacher.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.millennium_teacher.R;
import com.jiubaisoft.library.base.view.BaseSingleActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

/**
 * Shows the user agreement shipped with the app (string user_agreement); back closes it.
 */
public class UserActivity extends BaseSingleActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.content)
    WebView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // Must follow setContentView, because ButterKnife finds the @BindView fields in the
        // inflated layout and every later line uses them.
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        titleText.setText("用户协议");
        content.setHorizontalScrollBarEnabled(false);
        content.setVerticalScrollBarEnabled(false);
        // SINGLE_COLUMN with overview mode fits the loaded text to the screen width instead of
        // laying it out at a wide desktop width.
        content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        content.getSettings().setLoadWithOverviewMode(true);
        // The text is plain, one paragraph per line; each line break becomes an HTML one.
        content.loadDataWithBaseURL(null, getString(R.string.user_agreement).replace("\n", "<br/>"), "text/html", "utf-8", null);
    }

    /**
     * Bound to the back image. Finishing returns to the screen that started this one, such as the
     * settings screen.
     */
    @OnClick(R.id.back)
    void onViewClicked() {
        finish();
    }
}
