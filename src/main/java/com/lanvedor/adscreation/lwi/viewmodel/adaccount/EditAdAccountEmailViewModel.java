/*
 * Holds state for editing an ad account's email: a save state and an email error holder, both
 * created empty, plus the session, validator and metrics logger it was given. Only logStep does
 * work here, forwarding a step number to the metrics logger.
 */
package com.lanvedor.adscreation.lwi.viewmodel.adaccount;

import app.core.AdAccount;
import app.core.AdContentMetrics;
import app.core.AdsSession;
import app.core.BaseViewModel;
import app.core.CancellableJob;
import app.core.Checks2;
import app.core.EmailValidator;
import app.core.LiveDataFactory;

import android.app.Application;

public final class EditAdAccountEmailViewModel extends BaseViewModel {
    public final AdsSession adConfigMemory;
    public final AdContentMetrics adLogger;
    public final EmailValidator emailValidator;
    public CancellableJob pendingRequest;

    public final AdAccount saveState;

    public final AdAccount emailError;

    public String currentEmail;

    public EditAdAccountEmailViewModel(final Application application,
                                       final AdContentMetrics adLogger,
                                       final AdsSession adConfigMemory,
                                       final EmailValidator validator) {
        super(application);
        // Only adConfigMemory is checked; the logger and validator are stored as given.
        Checks2.requireNonNullAt(adConfigMemory, 2);
        this.adConfigMemory = adConfigMemory;
        this.emailValidator = validator;

        this.adLogger = adLogger;

        this.emailError = LiveDataFactory.createEmptyLiveData();

        this.saveState = LiveDataFactory.createEmptyLiveData();
    }

    /**
     * Passes null and 42 with the step, while the settings screen's logStep passes 40.
     */
    public final void logStep(final int step) {
        adLogger.logEvent(null, step, 42);
    }
}
