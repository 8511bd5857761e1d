/*
 * Lets the user pick one reason from a radio group and sends a suspension review request for the
 * channel in the intent. The submit button calls submit(), which reads the checked radio button,
 * calls the repository's appeal with the appeal id and the button's label, and hands the returned
 * ReviewReason to NewsletterReviewReasonHandler.
 */
package com.lanvedor.product.integrityappeals;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanvedor.app.WaApplication;
import com.lanvedor.w4y.R;

import app.core.ActivityInitUtils;
import app.core.AppComponent;
import app.core.Jid2;
import app.core.MediaPlayerState;
import app.core.NewsletterAppealRequest;
import app.core.NewsletterRepository;
import app.core.NewsletterReviewReasonHandler;
import app.core.ReviewReason;
import app.core.RootViewActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Chooses why the channel's suspension (extra "appeal-request") should be reviewed and sends the
 * request; what came of it is handled by NewsletterReviewReasonHandler.
 */
public class NewsletterRequestReviewSelectReasonActivity extends RootViewActivity {
    public MediaPlayerState mediaPlayerState;
    /**
     * Holds the raw "appeal-request" extra, read on first access and cast to
     * NewsletterAppealRequest in submit().
     */
    public final Lazy viewModel = LazyKt.lazy(() -> getIntent().getSerializableExtra("appeal-request"));
    public RadioGroup reasons;

    public NewsletterRequestReviewSelectReasonActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newsletter_request_review_reason);
        mediaPlayerState = AppComponent.mediaPlayerState(WaApplication.getAppComponent(this));
        reasons = findViewById(R.id.review_reasons);
        findViewById(R.id.review_submit).setOnClickListener(v -> submit());
    }

    /** Sends the review request with the chosen reason; none chosen sends nothing. */
    public void submit() {
        // With nothing checked the group reports -1, for which findViewById returns null, so
        // submit does nothing.
        RadioButton chosen = findViewById(reasons.getCheckedRadioButtonId());
        if (chosen == null) {
            return;
        }
        NewsletterAppealRequest request = (NewsletterAppealRequest) viewModel.getValue();
        // The reason sent is the visible label of the chosen button, and the appeal call runs
        // directly inside the click handler.
        ReviewReason result = NewsletterRepository.of(this).appeal(new Jid2(request.appealId), chosen.getText().toString());
        new NewsletterReviewReasonHandler(this).invoke(result);
    }
}
