package com.lanvedor.adscreation.lwi.viewmodel;

import android.app.Application;

import app.core.AdSession;
import app.core.AdsLogger;
import app.core.AsyncOperation;
import app.core.BaseViewModel;
import app.core.EmailSubmitStateA;
import app.core.IsHolder;
import app.core.PerfTraceImpl;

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

    public EmailSubmitViewModel(Application application, AdSession session, IsHolder adsEditRepo, AdsLogger analytics) {
        super(application);
        this.session = session;
        this.adsEditRepo = adsEditRepo;
        this.analytics = analytics;
        this.requestOrigin = new PerfTraceImpl(null, session.flow.flowId, 1029384082, true);
    }

    /** Logs the screen's event with the entry point it was opened from. */
    public void logEvent(int event, int entryPoint) {
        analytics.logAction(event, entryPoint);
    }
}
