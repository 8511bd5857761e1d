package com.lanvedor.webview.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvedor.w4y.R;

import app.core.DeepLinkHelper;
import app.core.WaInAppBrowsingBase;

/**
 * The in-app browser: it shows the web page in the extra "url"; an app link (wa.me) is handed to
 * the app instead of being shown as a page.
 */
public class WaInAppBrowsingActivity extends WaInAppBrowsingBase {
    public DeepLinkHelper deepLinkHelper;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            finish();
            return;
        }
        if (deepLinkHelper.isDeepLink(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(getPackageName()));
            finish();
            return;
        }
        webView = new WebView(this);
        webView.setId(R.id.in_app_browser);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(url);
    }
}
