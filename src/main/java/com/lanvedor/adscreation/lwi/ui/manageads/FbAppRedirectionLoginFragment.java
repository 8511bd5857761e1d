/*
 * Shows a login button with a loader while a caching action runs for the current session. Each
 * onResume logs an event, shows the loader, cancels any earlier job and launches
 * fbAccountCachingAction with adConfigState, keeping the new job in loginSubscription. onPause
 * hides the loader and cancels that job, so the action runs only while the screen is in the
 * foreground. onDestroyView drops the button reference. Clicks on the button are routed back to
 * the fragment through ClickDispatcher2.
 */
package com.lanvedor.adscreation.lwi.ui.manageads;

import app.core.ActivityUtils;
import app.core.AdsLogger;
import app.core.AdsSession;
import app.core.CancellableJob;
import app.core.Checks2;
import app.core.ClickDispatcher2;
import app.core.FbLoginInfoHelper;
import app.core.LocalSettings;
import app.core.ShimmerViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.WaButtonWithLoader;
import com.lanvedor.w4y.R;

public final class FbAppRedirectionLoginFragment extends Hilt_FbAppRedirectionLoginFragment {
    /**
     * The four dependencies are required when the fragment resumes. A missing logger, action or
     * session throws an error that names the field.
     */
    public LocalSettings fbAccountCachingAction;
    public AdsLogger lwiAnalytics;
    public FbLoginInfoHelper fbLoginInfoHelper;
    public AdsSession adConfigState;
    /**
     * Holds only the most recent launch. It is cancelled before a new launch and on pause.
     */
    public CancellableJob loginSubscription;
    public WaButtonWithLoader loginButton;

    @Override
    public View onCreateView(Bundle bundle, LayoutInflater inflater, ViewGroup container) {
        Checks2.checkNotNullParameter(inflater, 0);

        return inflater.inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0507, container, false
        );
    }

    @Override
    public void onViewCreated(Bundle bundle, View view) {
        Checks2.checkNotNullParameter(view, 0);
        loginButton = (WaButtonWithLoader) ShimmerViewFinder.requireViewById(view, R.id.login_button);

        if (loginButton != null) {
            loginButton.setButtonText(R.string.APKTOOL_DUMMYVAL_0x7f121697);
        }

        if (loginButton != null) {
            loginButton.clickListener = new ClickDispatcher2(this, 21);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsLogger logger = lwiAnalytics;
        if (logger == null) {
            throw ActivityUtils.uninitializedProperty("lwiAnalytics");
        }

        // Logs event 67 on every resume, including returns from the background.
        logger.logEvent(67, 1);
        WaButtonWithLoader loginBtn = loginButton;

        if (loginBtn != null) {
            // The loader stays visible until onPause hides it; nothing shown in this class hides
            // it when the job ends.
            loginBtn.showLoading();
        }

        CancellableJob cancellableJob = loginSubscription;

        // Cancelling the earlier job first means two launches never run at once after repeated
        // resumes.
        if (cancellableJob != null) {
            cancellableJob.cancel();
        }

        LocalSettings accountCachingAction = fbAccountCachingAction;

        if (accountCachingAction != null) {
            AdsSession adSession = adConfigState;

            if (adSession != null) {
                // The job is launched with this fragment and the value 27, and it replaces
                // loginSubscription.
                loginSubscription = CancellableJob.launch(
                        accountCachingAction.execute(adSession, null),
                        this, 27
                );

                return;
            }

            throw ActivityUtils.uninitializedProperty("adConfigState");
        }

        throw ActivityUtils.uninitializedProperty("fbAccountCachingAction");
    }

    @Override
    public void onDestroyView() {
        // Only the view is released here. The job is already cancelled in onPause, which runs
        // before the view is destroyed.
        loginButton = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        WaButtonWithLoader loginBtn = loginButton;

        if (loginBtn != null) {
            loginBtn.hideLoading();
        }

        CancellableJob job = loginSubscription;
        if (job != null) {
            job.cancel();
        }
    }
}
