/*
 * Shows a channel appeal's outcome, plus the channel guidelines when the intent carries appeal
 * data. In onCreate the view model's channel info feeds the icon loader and its alerts feed
 * showOutcome, which picks the title and description strings from the appeal value and puts the
 * channel's user part in the badge; load() is called only after both observers are attached. The
 * title, description and badge views are looked up lazily on first use.
 */
package com.lanvedor.product.newsletterenforcements.appealsoutcome;

import android.os.Bundle;
import android.widget.TextView;

import com.lanvedor.product.newsletterenforcements.newsletterguidelines.NewsletterGuidelinesFragment;
import com.lanvedor.w4y.R;

import app.core.ActivityInitUtils;
import app.core.AppealsOutcomeViewModel;
import app.core.AppealsOutcomeViewModelFactory;
import app.core.NewsletterAlerts;
import app.core.NewsletterAppealsChannelIconLoader;
import app.core.NewsletterAppealsOutcomeBadgeFinder;
import app.core.NewsletterAppealsOutcomeDescriptionFinder;
import app.core.NewsletterAppealsOutcomeTitleFinder;
import app.core.NewsletterAppealsOutcomeValueProvider;
import app.core.NewsletterAppealsOutcomeViewModelProvider;
import app.core.PhotoLoaderFactory;
import app.core.RootViewActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The outcome of a channel's appeal (extra "jid"): in review, approved (the channel is available
 * again) or rejected; with the appeal's data (extra "newsletter-appeal-data") it also shows the
 * channel guidelines.
 */
public class NewsletterAppealsOutcomeActivity extends RootViewActivity {
    public PhotoLoaderFactory contactPhotos;
    public AppealsOutcomeViewModelFactory viewModelFactory;
    public final Lazy valueLazy = LazyKt.lazy(new NewsletterAppealsOutcomeValueProvider(this));
    public final Lazy viewModel = LazyKt.lazy(new NewsletterAppealsOutcomeViewModelProvider(this));
    /**
     * Each of these view lookups runs once, on its first use in showOutcome, after setContentView
     * has run.
     */
    public final Lazy title = LazyKt.lazy(new NewsletterAppealsOutcomeTitleFinder(this));
    public final Lazy description = LazyKt.lazy(new NewsletterAppealsOutcomeDescriptionFinder(this));
    public final Lazy badge = LazyKt.lazy(new NewsletterAppealsOutcomeBadgeFinder(this));

    public NewsletterAppealsOutcomeActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the photo loader and the view model factory are assigned before the view model is
        // first read.
        contactPhotos = new PhotoLoaderFactory(this);
        viewModelFactory = new AppealsOutcomeViewModelFactory(this);
        setContentView(R.layout.newsletter_appeals_outcome);
        AppealsOutcomeViewModel outcome = (AppealsOutcomeViewModel) viewModel.getValue();
        outcome.channelInfo.observe(this, new NewsletterAppealsChannelIconLoader(this)::invoke);
        outcome.alerts.observe(this, this::showOutcome);
        outcome.load();
        Bundle appealData = getIntent().getExtras();
        // Only on a fresh start: after recreation the fragment manager restores the earlier
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null && appealData != null && appealData.containsKey("newsletter-appeal-data")) {
            NewsletterGuidelinesFragment guidelines = new NewsletterGuidelinesFragment();
            // The fragment gets the whole extras bundle as its arguments, not just the appeal data
            // entry.
            guidelines.setArguments(appealData);
            getSupportFragmentManager().beginTransaction().add(R.id.newsletter_guidelines, guidelines).commit();
        }
    }

    /** Shows the appeal's state in the title, the description and the badge. */
    public void showOutcome(NewsletterAlerts alerts) {
        // Any appeal value other than "approved" or "rejected", including null, keeps these
        // in-review strings.
        int titleRes = R.string.appeal_outcome_in_review;
        int descriptionRes = R.string.appeal_outcome_in_review_description;
        if ("approved".equals(alerts.appeal)) {
            titleRes = R.string.appeal_outcome_approved;
            descriptionRes = R.string.appeal_outcome_approved_description;
        } else if ("rejected".equals(alerts.appeal)) {
            titleRes = R.string.appeal_outcome_rejected;
            descriptionRes = R.string.appeal_outcome_rejected_description;
        }
        ((TextView) title.getValue()).setText(titleRes);
        ((TextView) description.getValue()).setText(descriptionRes);
        ((TextView) badge.getValue()).setText(alerts.channel.user);
    }
}
