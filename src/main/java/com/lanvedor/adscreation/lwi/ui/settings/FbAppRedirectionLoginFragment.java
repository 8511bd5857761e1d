/*
 * Runs a sheet that sends the user to an external app to log in and hands over to the consent
 * sheet once the session holds an account. onViewCreated wires both buttons to onClick. onResume
 * shows the button loader and starts a job that runs the account-caching action against the shared
 * AdsSession. onPause hides the loader and cancels that job, so the job runs only while the
 * fragment is resumed. showConsentSheet checks adConfigState.fbAccount and, when it is set, opens
 * FbConsentFragment with the same stepped-flow flag. Analytics go through logAnalyticsEvent,
 * always under event 65, with the step code as the second value.
 */
package com.lanvedor.adscreation.lwi.ui.settings;

import app.core.ActivityStoreOwner;
import app.core.ActivityUtils;
import app.core.AdsLogger;
import app.core.AdsSession;
import app.core.CancellableJob;
import app.core.Checks;
import app.core.Checks2;
import app.core.FbLoginInfoHelper;
import app.core.LocalSettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvedor.WaButtonWithLoader;
import com.lanvedor.WaImageButton;
import com.lanvedor.w4y.R;

public final class FbAppRedirectionLoginFragment extends Hilt_FbAppRedirectionLoginFragment implements View.OnClickListener {
    public WaImageButton backButton;
    public WaButtonWithLoader openAppButton;

    /**
     * Injected dependencies. Each use site throws ActivityUtils.uninitialized with the field's
     * name when the field is still null, instead of failing later inside the call.
     */
    public FbLoginInfoHelper fbLoginInfoHelper;
    public AdsSession adConfigState;
    public LocalSettings fbAccountCachingAction;
    public AdsLogger lwiAnalytics;
    /**
     * Handle of the job started in onResume. It is null until the first onResume and is kept so
     * that onPause and the next onResume can cancel it.
     */
    public CancellableJob resultSubscription;

    @Override
    public View onCreateView(final Bundle bundle, final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The inflated layout is not attached to the parent (attachToRoot is false), because the
        // fragment host adds the returned view itself.
        Checks2.checkNotNull(layoutInflater, 0);
        return layoutInflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e04a6, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        // Dropping the view references keeps the destroyed view hierarchy from being retained.
        // openAppButton is null-checked wherever it is used afterwards.
        this.backButton = null;
        this.openAppButton = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The loader is hidden when leaving the screen so that it does not keep spinning. The null
        // check covers a pause when no view is bound.
        final WaButtonWithLoader openAppButton = this.openAppButton;
        if (openAppButton != null) {
            openAppButton.hideLoading();
        }
        // Pairs with the start in onResume, so the caching job never outlives the resumed state.
        CancellableJob telemetryManager = this.resultSubscription;
        if (telemetryManager != null) {
            telemetryManager.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Step 1 is logged on every resume.
        this.logAnalyticsEvent(1);
        final WaButtonWithLoader openAppButton = this.openAppButton;
        if (openAppButton != null) {
            openAppButton.showLoading();
        }
        // A job left from an earlier resume is cancelled before a new one starts, so at most one
        // job is tracked at a time.
        CancellableJob telemetryManager = this.resultSubscription;
        if (telemetryManager != null) {
            telemetryManager.cancel();
        }
        LocalSettings mutexManager = this.fbAccountCachingAction;
        if (mutexManager == null) {
            throw ActivityUtils.uninitialized("fbAccountCachingAction");
        }
        AdsSession adsSession = this.adConfigState;
        if (adsSession == null) {
            throw ActivityUtils.uninitialized("adConfigState");
        }
        // The action runs with the session and null as its second argument. The job is started for
        // this fragment with code 68, and its handle replaces the old one.
        telemetryManager = CancellableJob.start(mutexManager.execute(adsSession, null), this, 68);
        this.resultSubscription = telemetryManager;
    }

    @Override
    public void onViewCreated(final Bundle bundle, final View view) {
        Checks2.checkNotNull(view, 0);
        super.onViewCreated(bundle, view);
        final WaButtonWithLoader button = (WaButtonWithLoader) Checks.requireView(view, R.id.consent_open_app_button);
        this.openAppButton = button;
        // The fragment is the click listener for both buttons, and onClick tells them apart by
        // view id.
        button.clickListener = this;
        this.openAppButton.setButtonText(R.string.APKTOOL_DUMMYVAL_0x7f121697);
        View backView;
        this.backButton = (WaImageButton) (backView = Checks.requireView(view, R.id.consent_back_button));
        backView.setOnClickListener(this);
        backView = this.backButton;
        // In this sheet the back button shows a close icon, and its accessibility description
        // comes from a string resource.
        if (backView != null) {
            ((ImageView) backView).setImageResource(R.drawable.ic_close);
        }
        backView = this.backButton;
        if (backView != null) {
            backView.setContentDescription(Checks.getResources(this).getString(R.string.APKTOOL_DUMMYVAL_0x7f122b1b));
        }
        // Removes the root view's background drawable.
        view.setBackground(null);
    }

    /**
     * Static entry point that takes the fragment explicitly. When the session has an account, it
     * shows FbConsentFragment in the parent manager and dismisses this sheet. The stepped-flow
     * flag is passed on, and it is false when the arguments are null or the key is absent. The
     * loader is hidden whether or not an account exists.
     */
    public static final void showConsentSheet(final FbAppRedirectionLoginFragment fbAppRedirectionLoginFragment) {
        final AdsSession adConfigState = fbAppRedirectionLoginFragment.adConfigState;
        if (adConfigState == null) {
            throw ActivityUtils.uninitialized("adConfigState");
        }
        if (adConfigState.fbAccount != null) {
            final Bundle arguments = fbAppRedirectionLoginFragment.getArguments();
            FbConsentFragment.newInstance(arguments != null && arguments.getBoolean("consent_for_stepped_flow")).show(fbAppRedirectionLoginFragment.getParentManager(), null);
            fbAppRedirectionLoginFragment.dismiss();
        }
        final WaButtonWithLoader openAppButton = fbAppRedirectionLoginFragment.openAppButton;
        if (openAppButton != null) {
            openAppButton.hideLoading();
        }
    }

    /**
     * Every event goes out as (65, n). Callers use n = 1 on resume, 2 on back and 65 on open-app.
     */
    public final void logAnalyticsEvent(final int n) {
        final AdsLogger lwiAnalytics = this.lwiAnalytics;
        if (lwiAnalytics == null) {
            throw ActivityUtils.uninitialized("lwiAnalytics");
        }
        lwiAnalytics.logEvent(65, n);
    }

    @Override
    public void onClick(final View view) {
        Checks2.checkNotNull(view, 0);
        // Back logs step 2 and dismisses without publishing any result.
        if (view.getId() == R.id.consent_back_button) {
            this.logAnalyticsEvent(2);
            this.dismiss();
        } else if (view.getId() == R.id.consent_open_app_button) {
            this.logAnalyticsEvent(65);
            final FbLoginInfoHelper fbLoginInfoHelper = this.fbLoginInfoHelper;
            if (fbLoginInfoHelper == null) {
                throw ActivityUtils.uninitialized("fbLoginInfoHelper");
            }
            // The launch happens only when the current login state allows opening the app.
            // Otherwise the click is logged and nothing else happens. The intent is the package's
            // launcher intent, resolved through the host's PackageManager.
            if (fbLoginInfoHelper.loginState.getCurrent().canOpenApp) {
                this.launchActivity(this.requireHostContext().getPackageManager().getLaunchIntentForPackage("com.facebook.katana"));
            }
        }
    }
}
