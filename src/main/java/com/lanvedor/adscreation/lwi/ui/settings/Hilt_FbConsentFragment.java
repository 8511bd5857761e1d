package com.lanvedor.adscreation.lwi.ui.settings;

import android.content.Context;

import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.AdsDialogFragment;
import app.core.AppStorage;
import app.core.CacheEvictionPolicy;
import app.core.CacheStorageProvider;

import core.PerfLifecycleBinderFactory;

/**
 * Base of FbConsentFragment: on attach it fills the app storage, the thumbnail cache's policy and
 * storage, the activity's navigator, the performance markers and the "not you" login's intent
 * (the web login).
 */
public abstract class Hilt_FbConsentFragment extends AdsDialogFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FbConsentFragment consent = (FbConsentFragment) this;
        consent.appContextProvider = new AppStorage(context.getApplicationContext());
        consent.nativeAdsConfig = new CacheEvictionPolicy();
        consent.mediaCache = new CacheStorageProvider();
        consent.nativeAdsProvider = ActivityCImpl.getActivityNavigator(ActivityComponentProvider.fragmentComponent(this).activityCImpl);
        consent.perfLifecycleBinderFactory = new PerfLifecycleBinderFactory();
        consent.notYouIntentFactory = host -> new android.content.Intent().setClassName(host, "com.lanvedor.adscreation.lwi.ui.weblogin.WebLoginActivity");
    }
}
