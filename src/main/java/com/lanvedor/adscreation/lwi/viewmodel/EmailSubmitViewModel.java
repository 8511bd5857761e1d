package com.lanvedor.adscreation.lwi.viewmodel;

import android.app.Application;

import app.core.AdCreateCallbacks;
import app.core.AdResult;
import app.core.AdSession;
import app.core.AdsLogger;
import app.core.AsyncOperation;
import app.core.AuthOnboardingResult;
import app.core.BaseViewModel;
import app.core.CoroutineLauncher;
import app.core.DismissRequested;
import app.core.EmailSubmitStateA;
import app.core.EmailSubmitStateC;
import app.core.GoogleAccount;
import app.core.GoogleAuthOnboardingAction;
import app.core.IsHolder;
import app.core.PerfTraceImpl;
import app.core.ProfileEvent;

import com.lanvedor.w4y.R;

/**
 * The ad account's onboarding by e-mail: the address typed (ClickDispatcher2 46) is sent to the ads
 * server, which e-mails a code to it; or a Google account is signed in (44) and its e-mail is
 * onboarded. Its view state ({@code state}, {@code uiState} and {@code stateLiveData} are one live
 * data) drives the screen's button, its navigation the screens that follow.
 */
public final class EmailSubmitViewModel extends BaseViewModel {
    public final AdSession session;
    /** Sends the e-mail's code. */
    public final IsHolder adsEditRepo;
    public final AdsLogger analytics;
    /** Onboards the e-mail of a Google sign-in. */
    public final GoogleAuthOnboardingAction googleAuth;
    /** The trace the requests are sent under. */
    public final PerfTraceImpl requestOrigin;
    public final AsyncOperation state = new AsyncOperation(EmailSubmitStateA.INSTANCE);
    public final AsyncOperation uiState = state;
    public final AsyncOperation stateLiveData = state;
    /** The screens that follow: an {@code app.core.ReservedBaseA12} each. */
    public final AsyncOperation navigation = new AsyncOperation();
    /** The message under the e-mail field; null for none. */
    public final AsyncOperation errorState = new AsyncOperation();
    /** What the e-mail field's error message is formatted with: nothing beyond the message. */
    public final Object errorFormatter = null;
    /** Where the screen was opened from, as its arguments' "entry_point" says. */
    public int entryPoint;
    /** The address the code was sent to. */
    public String email;

    public EmailSubmitViewModel(Application application, AdSession session, IsHolder adsEditRepo, AdsLogger analytics, GoogleAuthOnboardingAction googleAuth) {
        super(application);
        this.session = session;
        this.adsEditRepo = adsEditRepo;
        this.analytics = analytics;
        this.googleAuth = googleAuth;
        this.requestOrigin = new AdCreateCallbacks(null, session.flow.flowId, 1029384082, true);
    }

    /** The Google sign-in answered with the account: its e-mail is onboarded, the screen waiting meanwhile. */
    public void onGoogleAccountSignedIn(GoogleAccount account) {
        state.setValue(EmailSubmitStateC.INSTANCE);
        CoroutineLauncher.launch(this, googleAuth.authorise(session, account, requestOrigin),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (result, continuation) -> {
                    onGoogleAuthorised((AdResult) result);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** The onboarding's answer: once the ads server took the e-mail the screen closes as done, else it is ready again with the failure shown. */
    void onGoogleAuthorised(AdResult result) {
        Object value = result instanceof ProfileEvent ? ((ProfileEvent) result).value : null;
        if (value instanceof AuthOnboardingResult && ((AuthOnboardingResult) value).success) {
            navigation.setValue(DismissRequested.INSTANCE);
            return;
        }
        analytics.logError(38, 44);
        state.setValue(EmailSubmitStateA.INSTANCE);
        errorState.setValue(getApplication().getString(R.string.email_submit_failed));
    }

    /** Logs the screen's event with the entry point it was opened from. */
    public void logEvent(int event, int entryPoint) {
        analytics.logAction(event, entryPoint);
    }
}
