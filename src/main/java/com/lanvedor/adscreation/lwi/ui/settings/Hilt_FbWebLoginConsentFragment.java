package com.lanvedor.adscreation.lwi.ui.settings;

import android.content.Context;

import app.core.AdsDialogFragment;
import app.core.AdsLogger;

import core.PerfLifecycleBinderFactory;

/** Base of FbWebLoginConsentFragment: on attach it fills the login's intent (the web login), the performance markers and the logger. */
public abstract class Hilt_FbWebLoginConsentFragment extends AdsDialogFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FbWebLoginConsentFragment consent = (FbWebLoginConsentFragment) this;
        consent.loginIntentFactory = host -> new android.content.Intent().setClassName(host, "com.lanvedor.adscreation.lwi.ui.weblogin.WebLoginActivity");
        consent.perfLifecycleBinderFactory = new PerfLifecycleBinderFactory();
        consent.lwiAnalytics = new AdsLogger();
    }
}
