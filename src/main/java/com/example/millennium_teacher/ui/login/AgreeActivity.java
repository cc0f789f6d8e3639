/*
 * Static page with no presenter: onCreate sets up the status bar and the WebView, converts the
 * bundled text to HTML and loads it, so the content is the same every time.
 */
package com.example.millennium_teacher.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.example.millennium_teacher.R;
import com.example.millennium_teacher.databinding.ActivityAgreeBinding;
import com.jiubaisoft.library.base.view.BaseSingleActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

/**
 * Shows the privacy policy shipped with the app (string privacy_policy); back closes it.
 */
public class AgreeActivity extends BaseSingleActivity {
    ActivityAgreeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The same four StatusBarUtil calls as IntroduceActivity, giving a white bar.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // The title is set in code, not in the layout.
        binding.titleText.setText("隐私政策");
        binding.content.setHorizontalScrollBarEnabled(false);
        binding.content.setVerticalScrollBarEnabled(false);
        // JavaScript is left at its default, off, because the page is plain text turned into HTML.
        binding.content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.content.getSettings().setLoadWithOverviewMode(true);
        // The text is plain, one paragraph per line; each line break becomes an HTML one.
        binding.content.loadDataWithBaseURL(null, getString(R.string.privacy_policy).replace("\n", "<br/>"), "text/html", "utf-8", null);
        binding.back.setOnClickListener(v -> finish());
    }
}
