package com.lanvedor.adscreation.lwi.ui.hub.v2.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import X.AdsFlowHelper;
import X.ManageAdsAdapter;
import X.PerfTrackerFactory;

import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.AdsLogger;

/**
 * Base of HubManageAdsNativeFragment: on attach it fills the list's fields from the activity's
 * component once: the experiment flags, the list adapter, the loggers and the intent its banners
 * open (the ads help on the web).
 */
public abstract class Hilt_HubManageAdsNativeFragment extends Fragment {
    public boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (injected) {
            return;
        }
        injected = true;
        HubManageAdsNativeFragment fragment = (HubManageAdsNativeFragment) this;
        fragment.experimentConfig = ActivityCImpl.getExperimentConfig(ActivityComponentProvider.fragmentComponent(this).activityCImpl);
        fragment.adapter = new ManageAdsAdapter();
        fragment.lwiAnalytics = new AdsLogger();
        fragment.perfTrackerFactory = new PerfTrackerFactory();
        fragment.adsFlowHelper = new AdsFlowHelper();
        fragment.intentFactory = host -> new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/business/help"));
    }
}
