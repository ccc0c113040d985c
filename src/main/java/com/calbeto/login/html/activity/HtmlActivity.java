/*
 * Activity that shows the url extra in a WebView. initViews reads and checks the url and wires up
 * the back control and the client, then initData loads the page. It relies on BaseActivity to skip
 * initData once initViews has finished the activity.
 */
package com.calbeto.login.html.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.calbeto.login.base.BaseActivity;
import com.calbeto.login.widget.TitleView;
import com.disables.heavy.enforce.R;

/**
 * Web page of the "url" extra.
 */
public class HtmlActivity extends BaseActivity {
    public String url;
    public WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);
    }

    @Override
    public void initViews() {
        url = getIntent().getStringExtra("url");
        // Without a url there is nothing to show, so the page closes.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        TitleView titleView = findViewById(R.id.title_view);
        titleView.setOnTitleClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onTitleClick(View view) {
                // Leaves the activity even when the WebView has pages of its own to go back to.
                onBackPressed();
            }
        });
        webView = findViewById(R.id.web_view);
        // Links open inside this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        // webView is only set once the url check has passed, and a failed check skips initData, so
        // it is never null here.
        webView.loadUrl(url);
    }
}
