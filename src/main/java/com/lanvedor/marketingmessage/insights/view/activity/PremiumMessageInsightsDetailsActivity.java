/*
 * Explains the insight metrics that premium messages report, on a screen whose rows are fixed
 * apart from feature flags. onCreate inflates the layout and sets up the toolbar with an up arrow
 * and a title. It then fills each metric row with an icon, title and description through
 * setupInsightItem, attaches a learn-more link to the in-development label, and may log an
 * analytics event. The three manager fields come from inject; onCreate checks each one before use
 * and throws a missing-field error if it was never set.
 */
package com.lanvedor.marketingmessage.insights.view.activity;

import app.core.AbPropsKeys;
import androidx.appcompat.app.ActionBar;
import app.core.ActivityBase;
import app.core.ActivityBase2;
import app.core.ActivityBootstrap;
import app.core.ActivityCImpl;
import app.core.ActivityComponent;
import app.core.ActivityInjector;
import app.core.ActivityNavigator;
import app.core.ActivityUtils;
import app.core.ActivityUtils2;
import app.core.ArrayUtils2;
import app.core.Checks;
import app.core.Clock;
import app.core.CollectionUtils3;
import app.core.FeatureConfig;
import app.core.LearnMoreLinkHelper;
import app.core.MarketingMessagesManager;
import app.core.MediaCallback;
import app.core.PremiumMessageAnalyticsManager;
import app.core.ShimmerViewFinder;
import app.core.SmbMarketingMessagesGatingManager;
import app.core.ViewFinder2;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lanvedor.TextEmojiLabel;
import com.lanvedor.w4y.R;

public final class PremiumMessageInsightsDetailsActivity extends ActivityBase2 {
    /**
     * Set by inject. It stays null until then, which is why every read in onCreate is
     * null-checked.
     */
    public MarketingMessagesManager marketingMessagesManager;
    public PremiumMessageAnalyticsManager premiumMessageAnalyticsManager;
    public SmbMarketingMessagesGatingManager smbMarketingMessagesGatingManager;
    /**
     * Guards inject, so the component lookup and the field assignment happen at most once per
     * instance.
     */
    public boolean injected = false;

    public PremiumMessageInsightsDetailsActivity() {
        this(0);
    }

    public PremiumMessageInsightsDetailsActivity(int i) {
        ActivityBootstrap.init(this, 62);
    }

    // Injects the dependencies only once.
    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is resolved from this activity. The activity and its module are
            // injected first, and only then are the three managers read from that same component.
            ActivityCImpl rm = ActivityComponent.componentFor(this);
            ActivityCImpl.injectActivity(rm, this);
            ActivityInjector jy = rm.activityInjector;
            ActivityInjector.injectActivityModule(rm, jy, this, ActivityInjector.createActivityModule(rm, jy, this));
            this.marketingMessagesManager = ActivityCImpl.getMarketingMessagesManager(rm);
            this.premiumMessageAnalyticsManager = ActivityCImpl.getPremiumMessageAnalyticsManager(rm);
            this.smbMarketingMessagesGatingManager = ActivityCImpl.getSmbMarketingMessagesGatingManager(rm);
        }
    }

    /**
     * Fills one metric row: i is the row's container id, i1 the title string resource, i2 the
     * description string resource and i3 the icon drawable. The row is looked up inside
     * contentView, and onCreate calls this only after setContentView has run.
     */
    public final void setupInsightItem(int i, int i1, int i2, int i3) {
        View view = ShimmerViewFinder.findViewById(((ActivityBase) this).contentView, i);
        ViewFinder2.findImageView(view, R.id.item_icon).setImageResource(i3);
        ArrayUtils2.findTextView(view, R.id.item_title).setText(i1);
        ArrayUtils2.findTextView(view, R.id.item_description).setText(i2);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the toolbar setup and the row lookups, because both find
        // views inside it.
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e088d);
        Clock.setupToolbar(this);
        // getSupportActionBar can return null, so the up-arrow step and the title step are each
        // guarded and skipped independently.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setTitle(getString(R.string.APKTOOL_DUMMYVAL_0x7f1212f4));
        }
        // These five rows are filled unconditionally. For example, the delivered row gets the
        // ic_done icon, while the reply-rate and replies rows share ic_action_reply.
        setupInsightItem(R.id.premium_message_insights_delivered, R.string.APKTOOL_DUMMYVAL_0x7f1212f3, R.string.APKTOOL_DUMMYVAL_0x7f1212f2, R.drawable.ic_done);
        setupInsightItem(R.id.premium_message_insights_read_rate, R.string.APKTOOL_DUMMYVAL_0x7f1212f6, R.string.APKTOOL_DUMMYVAL_0x7f1212f5, R.drawable.ic_notif_mark_read);
        setupInsightItem(R.id.premium_message_insights_reads, R.string.APKTOOL_DUMMYVAL_0x7f1212f8, R.string.APKTOOL_DUMMYVAL_0x7f1212f7, R.drawable.ic_notif_mark_read);
        setupInsightItem(R.id.premium_message_insights_reply_rate, R.string.APKTOOL_DUMMYVAL_0x7f1212fc, R.string.APKTOOL_DUMMYVAL_0x7f1212fb, R.drawable.ic_action_reply);
        setupInsightItem(R.id.premium_message_insights_replies, R.string.APKTOOL_DUMMYVAL_0x7f1212fa, R.string.APKTOOL_DUMMYVAL_0x7f1212f9, R.drawable.ic_action_reply);
        MarketingMessagesManager marketingMessagesManager1 = this.marketingMessagesManager;
        if (marketingMessagesManager1 == null) {
            throw ActivityUtils.missingField("marketingMessagesManager");
        }
        FeatureConfig featureConfig = marketingMessagesManager1.featureConfig;
        AbPropsKeys marketingKeys = AbPropsKeys.MARKETING;
        // Only when flag 5420 under the MARKETING keys is enabled is the taps-to-reply row made
        // visible (0 is View.VISIBLE) and filled. Otherwise it keeps whatever visibility the
        // layout gave it.
        if (featureConfig.isEnabled(marketingKeys, 5420)) {
            Checks.findChildView(((ActivityBase) this).contentView, R.id.premium_message_insights_taps_to_reply).setVisibility(0);
            setupInsightItem(R.id.premium_message_insights_taps_to_reply, R.string.APKTOOL_DUMMYVAL_0x7f1212fe, R.string.APKTOOL_DUMMYVAL_0x7f1212fd, R.drawable.ic_action_reply);
        }
        // The field is re-read with its own null check. It is the same manager, whose
        // featureConfig now gates the website-clicks row on flag 5636.
        MarketingMessagesManager marketingMessagesManager2 = this.marketingMessagesManager;
        if (marketingMessagesManager2 == null) {
            throw ActivityUtils.missingField("marketingMessagesManager");
        }
        if (marketingMessagesManager2.featureConfig.isEnabled(marketingKeys, 5636)) {
            Checks.findChildView(((ActivityBase) this).contentView, R.id.premium_message_insights_website_clicks).setVisibility(0);
            setupInsightItem(R.id.premium_message_insights_website_clicks, R.string.APKTOOL_DUMMYVAL_0x7f121300, R.string.APKTOOL_DUMMYVAL_0x7f1212ff, R.drawable.ic_link);
        }
        ActivityNavigator activityNavigator = ((ActivityBase) this).activityNavigator;
        ActivityUtils2 activityUtils = super.activityUtils;
        MediaCallback mediaCallback = ((ActivityBase) this).mediaCallback;
        TextEmojiLabel findTextEmojiLabel = CollectionUtils3.findTextEmojiLabel(((ActivityBase) this).contentView, R.id.insight_in_development);
        // The formatted label text, the navigator, the activity utils and the media callback are
        // all passed to LearnMoreLinkHelper.setupLink, together with a fixed help-page URI and the
        // "in-development" key.
        String s = ArrayUtils2.getFormattedString(this, "in-development", new Object[1], 0, R.string.APKTOOL_DUMMYVAL_0x7f121303);
        LearnMoreLinkHelper.setupLink(this, Uri.parse("https://www.facebook.com/business/help/metrics-labeling#estimated"), activityUtils, activityNavigator, findTextEmojiLabel, mediaCallback, s, "in-development");
        SmbMarketingMessagesGatingManager gatingManager = this.smbMarketingMessagesGatingManager;
        if (gatingManager == null) {
            throw ActivityUtils.missingField("smbMarketingMessagesGatingManager");
        }
        // The analytics manager is null-checked only inside this branch. A missing analytics
        // manager therefore throws only when gating flag 6635 is on, and in that case event 54 is
        // logged once per onCreate.
        if (gatingManager.featureConfig.isEnabled(marketingKeys, 6635)) {
            PremiumMessageAnalyticsManager analyticsManager = this.premiumMessageAnalyticsManager;
            if (analyticsManager == null) {
                throw ActivityUtils.missingField("premiumMessageAnalyticsManager");
            }
            analyticsManager.logEvent(54);
        }
    }
}
