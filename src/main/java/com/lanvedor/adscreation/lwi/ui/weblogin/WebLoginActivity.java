package com.lanvedor.adscreation.lwi.ui.weblogin;

import android.os.Bundle;
import android.webkit.WebView;

import app.core.ActivityBase2;
import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.DispatchingClickListener;
import app.core.PageAnalytics;

import com.lanvedor.w4y.R;

/**
 * The Facebook sign-in in a web page (the extra "url"); Close (DispatchingClickListener 37)
 * records the step and leaves with the screen's transition.
 */
public class WebLoginActivity extends ActivityBase2 {
    public PageAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_login);
        analytics = ActivityComponent.pageAnalytics(ActivityComponentProvider.getComponent(this));
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            ((WebView) findViewById(R.id.web_login_page)).loadUrl(url);
        }
        findViewById(R.id.web_login_close).setOnClickListener(new DispatchingClickListener(this, 37));
    }
}
