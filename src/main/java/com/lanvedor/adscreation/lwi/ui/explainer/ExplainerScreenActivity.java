package com.lanvedor.adscreation.lwi.ui.explainer;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.core.ActivityBase2;
import app.core.ActivityInitUtils;

import com.lanvedor.w4y.R;

/**
 * Explains a kind of ad content before the user picks it; its view model comes through
 * ExplainerScreenViewModelProvider; the content is {@link ExplainerScreenContentFragment}.
 */
public class ExplainerScreenActivity extends ActivityBase2 {
    public ExplainerScreenActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    /** Shows the content explained ({@link ExplainerScreenContentFragment}). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.ad_content_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.ad_content_container, new ExplainerScreenContentFragment()).commit();
        }
    }
}
