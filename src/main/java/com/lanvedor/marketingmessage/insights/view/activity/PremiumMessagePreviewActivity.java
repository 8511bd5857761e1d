/*
 * Shows one premium message as a preview, drawn over the user's chat wallpaper. onCreate gets the
 * view model and starts observing its premiumMessage data with an OrderDetailsObserver bound to
 * this activity. It then sets up the toolbar and window, paints the wallpaper into the background
 * view and finds the bubble layout. Last, if the intent carries "extra_premium_message_id", it
 * asks the view model to load that message on the view model's executor. inject supplies the
 * wallpaper manager, the media uploader factory and a WallPaperHelper.
 */
package com.lanvedor.marketingmessage.insights.view.activity;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponent;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;
import app.core.ActivityUtils;
import app.core.AdsLocale;
import app.core.AppStorage;
import app.core.BundleUtils;
import app.core.Checks;
import app.core.Clock;
import app.core.FileUtil;
import app.core.MediaUploaderFactory;
import app.core.OrderDetailsObserver;
import app.core.ViewModelUtils;
import app.core.WallPaper;
import app.core.WallPaperHelper;
import app.core.WallPaperManager;

import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.lanvedor.marketingmessage.insights.viewmodel.PremiumMessagePreviewViewModel;
import com.lanvedor.settings.chat.wallpaper.WallPaperView;
import com.lanvedor.w4y.R;

public final class PremiumMessagePreviewActivity extends ActivityBase2 {
    /**
     * Looked up at the end of onCreate, after the wallpaper has been applied.
     */
    public LinearLayout messageBubbleLayout;
    public MediaUploaderFactory mediaUploaderFactory;
    public WallPaperHelper wallPaperHelper;
    public PremiumMessagePreviewViewModel viewModel;
    public WallPaperManager wallPaperManager;
    public WallPaperView wallPaperView;
    /**
     * Makes inject run its body only once per instance.
     */
    public boolean injected = false;

    public PremiumMessagePreviewActivity() {
        this(0);
    }

    public PremiumMessagePreviewActivity(int i) {
        ActivityInitUtils.initActivity(this, 203);
    }

    // Injects the dependencies only once.
    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is obtained through ActivityInitUtils. Fields are then pulled from
            // providers on both that component and its activityCImpl.
            ActivityComponent en = ActivityInitUtils.getActivityComponent(this);
            ActivityCImpl rm = en.activityCImpl;
            ActivityCImpl.injectActivity(rm, this);
            ActivityInjector jy = rm.activityInjector;
            ActivityInjector.injectActivityModule(rm, jy, this, ActivityInjector.createActivityModule(rm, jy, this));
            this.wallPaperManager = (WallPaperManager) jy.wallPaperManagerProvider.get();
            this.mediaUploaderFactory = (MediaUploaderFactory) en.mediaUploaderFactoryProvider.get();
            AppStorage appStorage = ActivityCImpl.getAppStorage(rm);
            AdsLocale adsLocale = ActivityCImpl.getAdsLocale(rm);
            // WallPaperHelper is built here from storage and locale on each injection, rather than
            // taken from a provider.
            this.wallPaperHelper = new WallPaperHelper(appStorage, adsLocale);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e089c);
        // The view model comes from FileUtil.getViewModelProvider. The null check right after
        // assignment fails fast with a missing-field error.
        PremiumMessagePreviewViewModel premiumMessagePreviewViewModel = (PremiumMessagePreviewViewModel) FileUtil.getViewModelProvider(this).get(PremiumMessagePreviewViewModel.class);
        this.viewModel = premiumMessagePreviewViewModel;
        if (premiumMessagePreviewViewModel == null) {
            throw ActivityUtils.missingField("viewModel");
        }
        // The observer is attached before any load is started further down.
        Clock.observe(this, premiumMessagePreviewViewModel.premiumMessage, new OrderDetailsObserver(this, 19), 28);
        Clock.setupToolbar(this);
        ActivityUtils.setupWindow(this);
        this.wallPaperView = (WallPaperView) Checks.findView(this, R.id.message_background);
        WallPaperManager wallPaperManager1 = this.wallPaperManager;
        if (wallPaperManager1 == null) {
            throw ActivityUtils.missingField("wallPaperManager");
        }
        // The wallpaper is resolved with a null second argument, then turned into a drawable that
        // the background view draws.
        WallPaper wallPaper = wallPaperManager1.getWallPaper(this, null);
        WallPaperManager wallPaperManager2 = this.wallPaperManager;
        if (wallPaperManager2 == null) {
            throw ActivityUtils.missingField("wallPaperManager");
        }
        Drawable drawable = wallPaperManager2.getDrawable(wallPaper);
        WallPaperView wallPaperView1 = this.wallPaperView;
        if (wallPaperView1 == null) {
            throw ActivityUtils.missingField("wallPaperView");
        }
        wallPaperView1.setDrawable(drawable);
        this.messageBubbleLayout = (LinearLayout) Checks.findView(this, R.id.message_bubble_layout);
        // If there are no extras or no message id, nothing is loaded and this path never triggers
        // the observer.
        BaseBundle extras = BundleUtils.getIntentExtras(this);
        if (extras != null) {
            String string = extras.getString("extra_premium_message_id");
            if (string != null) {
                PremiumMessagePreviewViewModel premiumMessagePreviewViewModel2 = this.viewModel;
                if (premiumMessagePreviewViewModel2 == null) {
                    throw ActivityUtils.missingField("viewModel");
                }
                // Loading runs through the view model's own executor; the trailing 15 is passed
                // through as is.
                ViewModelUtils.loadPremiumMessage(premiumMessagePreviewViewModel2.executor, premiumMessagePreviewViewModel2, string, 15);
            }
        }
    }
}
