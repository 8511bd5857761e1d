/*
 * Intro screen of a channel suspension review request, whose only control is the continue button;
 * its click goes through FileUtils with code 44.
 */
package com.lanvedor.product.integrityappeals;

import android.os.Bundle;

import com.lanvedor.w4y.R;

import app.core.ActivityInitUtils;
import app.core.FileUtils;
import app.core.RootViewActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Explains a review request of a channel's suspension (extra "appeal-request"); Continue goes on
 * to choosing the reason.
 */
public class NewsletterRequestReviewActivity extends RootViewActivity {
    /**
     * Lazy so the intent is read on first use, once the activity is attached; the value stays a
     * plain Serializable here.
     */
    public final Lazy<java.io.Serializable> appealState = LazyKt.lazy(() -> getIntent().getSerializableExtra("appeal-request"));

    public NewsletterRequestReviewActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsletter_request_review);
        FileUtils.setClickListener(findViewById(R.id.request_review_continue), this, 44);
    }
}
