package com.lanvedor.adscreation.lwi.ui.weblogin;

import android.os.Bundle;

import app.core.ActivityBase2;
import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.DispatchingClickListener;
import app.core.PageAnalytics;
import app.standin.WebLoginPage;

import com.lanvedor.w4y.R;

/**
 * The Facebook sign-in in a web page (the extra "url", shown by the page's stand-in {@link WebLoginPage}, which
 * answers the signed-in user's access token as the extra "access_token"); Close (DispatchingClickListener 37)
 * records the step and leaves with the screen's transition.
 */
public class WebLoginActivity extends ActivityBase2 {
    public PageAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_login);
        analytics = ActivityComponent.pageAnalytics(ActivityComponentProvider.getComponent(this));
        // The login page cannot be reached from this machine: its stand-in shows under the address.
        WebLoginPage.load(findViewById(R.id.web_login_page), getIntent().getStringExtra("url"));
        findViewById(R.id.web_login_close).setOnClickListener(new DispatchingClickListener(this, 37));
    }
}
