/*
 * Shows one article in a WebView: the title and topTitle extras fill the headings, and the content
 * extra supplies the HTML body. When a page finishes loading, the client runs a script that fits
 * every image to the page width. Links open inside the same WebView.
 */
package com.example.millennium_teacher.ui.message;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.millennium_teacher.databinding.ActivityHelpDetailBinding;
import com.jiubaisoft.library.base.view.BaseSingleActivity;
import com.jiubaisoft.library.utils.StatusBarUtil;

public class HelpDetailActivity extends BaseSingleActivity {
    ActivityHelpDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        binding.title.setText(getIntent().getStringExtra("title"));
        binding.titleText.setText(getIntent().getStringExtra("topTitle"));
        binding.content.setHorizontalScrollBarEnabled(false);//水平不显示
        binding.content.setVerticalScrollBarEnabled(false); //垂直不显示
        // JavaScript must stay enabled; otherwise the javascript: URL that imgReset loads does not
        // run and wide images keep their own size.
        binding.content.getSettings().setJavaScriptEnabled(true);
        binding.content. getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.content.getSettings().setLoadWithOverviewMode(true);
        // With a null base URL the HTML has no origin, so relative links or image paths inside it
        // have nothing to resolve against.
        binding.content.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
        binding.content.setWebViewClient(new ArticleWebViewClient());
        binding.back.setOnClickListener(v->finish());
    }
    private void imgReset() {


        // Caps each img at 100% of its container width and sets its height to auto, which keeps
        // the aspect ratio. It runs from onPageFinished because the img elements exist only once
        // the page has loaded.
        binding.content.loadUrl("javascript:(function(){" +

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

            imgReset();

        }


        @Override

        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true after loading the url keeps navigation inside this WebView instead of
            // handing the link to another app.
            view.loadUrl(url);

            return true;

        }

    }

}
