/*
 * Introduction screen built on the presenter base. binPresenter supplies an IntrPresenter built
 * around this view, onCreate asks it for the content, and the presenter reports back through
 * success or fail. success loads the HTML into the WebView. The WebView's client reruns an
 * image-scaling script each time a page finishes and keeps followed links inside the same view.
 */
package com.example.millennium_teacher.ui.help;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.example.millennium_teacher.bean.IntrBean;
import com.example.millennium_teacher.databinding.ActivityIntroduceBinding;
import com.example.millennium_teacher.ui.help.MVP.IntrContract;
import com.example.millennium_teacher.ui.help.MVP.IntrPresenter;
import com.jiubaisoft.library.base.view.BaseActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

/**
 * Introduction page: loads the introduction once on creation and shows its HTML.
 */
public class IntroduceActivity extends BaseActivity<IntrPresenter> implements IntrContract.View {
    ActivityIntroduceBinding binding;

    @Override
    public IntrPresenter binPresenter() {
        return new IntrPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroduceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        binding.tvContent.setHorizontalScrollBarEnabled(false);//水平不显示
        binding.tvContent.setVerticalScrollBarEnabled(false); //垂直不显示
        // JavaScript must stay on, because imgReset runs its script through a javascript: URL.
        binding.tvContent.getSettings().setJavaScriptEnabled(true);
        binding.tvContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.tvContent.getSettings().setLoadWithOverviewMode(true);
        binding.tvContent.setWebViewClient(new ArticleWebViewClient());
        binding.back.setOnClickListener(v -> finish());
        // Runs last, after the WebView and its client are set up, so the client is in place before
        // content can arrive.
        mPresenter.introduce();
    }

    @Override
    public void success(IntrBean intrBean) {
        // A null base URL gives the HTML no origin to resolve relative links against; a null
        // anywhere on the way from intrBean to content throws here.
        binding.tvContent.loadDataWithBaseURL(null, intrBean.getData().getInfo().getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void fail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Scales every image down to the page width after load, as the help detail page does.
     */
    private void imgReset() {
        binding.tvContent.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i];" +
                "       img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    private class ArticleWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Called on every finished load, including pages reached by links, so images on those
            // pages are scaled too.
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL itself keeps navigation in this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
