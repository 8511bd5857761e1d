package com.lanvedor.adscreation.lwi.ui.settings;

import android.content.Context;

import app.core.ActivityComponentProvider;
import app.core.ActivityFragmentComponentImpl;
import app.core.AdsDialogFragment;
import app.core.AdsLogger;
import app.core.AdsSession;

/**
 * Base of the page login's FbAppRedirectionLoginFragment sheet: on attach it fills the account
 * caching action, the login helper and the ads session from the activity's components.
 */
public abstract class Hilt_FbAppRedirectionLoginFragment extends AdsDialogFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ActivityFragmentComponentImpl component = ActivityComponentProvider.fragmentComponent(this);
        FbAppRedirectionLoginFragment login = (FbAppRedirectionLoginFragment) this;
        login.fbAccountCachingAction = component.getLocalSettings();
        login.fbLoginInfoHelper = component.getFbLoginInfoHelper();
        login.adConfigState = (AdsSession) component.activityRetainedCImpl.adsSessionProvider.get();
        login.lwiAnalytics = new AdsLogger();
    }
}
