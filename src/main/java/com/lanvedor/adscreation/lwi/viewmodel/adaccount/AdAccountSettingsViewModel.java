/*
 * Holds the state for an ad account settings screen. It exposes a load state, an email and an
 * error as observable values, and each is also reachable through a second field that refers to the
 * same object. The constructor reads the account email and id from saved state and, when a saved
 * configuration bundle is present, restores the shared session from it. fetchAdAccount sets the
 * load state to 1, cancels any earlier job and starts a new one whose source depends on the
 * feature gate. onCleared cancels that job, and logStep forwards step numbers to the metrics
 * logger.
 */
package com.lanvedor.adscreation.lwi.viewmodel.adaccount;

import app.core.AdAccount;
import app.core.AdAccountConfig;
import app.core.AdAccountRepository;
import app.core.AdContentMetrics;
import app.core.AdsEvent;
import app.core.AdsSession;
import app.core.AnalyticsTracker;
import app.core.AsyncOperation;
import app.core.BaseViewModel;
import app.core.BusinessProfile;
import app.core.CancellableJob;
import app.core.Checks2;
import app.core.LiveDataFactory;
import app.core.LiveDataUtils;
import app.core.Navigator;
import app.core.ParamChecks;
import app.core.SavedStateStore;

import android.app.Application;
import android.os.Bundle;

public final class AdAccountSettingsViewModel extends BaseViewModel {
    public final SavedStateStore savedStateHandle;
    public final AnalyticsTracker analyticsTracker;
    public final BusinessProfile adsNavigator;
    public final Navigator tokenStore;
    public final AdContentMetrics adLogger;

    public final AdsSession adConfigMemory;

    public final AdAccountRepository adAccountRepository;

    public final AdAccountConfig adAccountConfig;

    /**
     * Writable holder; loadState refers to this same object, so values set here are what observers
     * of loadState see.
     */
    public final AdAccount mutableLoadState;

    public final AsyncOperation loadState;

    public final AdAccount mutableEmail;

    public final AsyncOperation email;

    public final AdAccount mutableError;

    public final AsyncOperation error;

    /**
     * Job started by fetchAdAccount; null until the first fetch and again after onCleared.
     */
    public CancellableJob pendingRequest;

    public String adAccountEmail;

    public String adAccountId;

    public AdAccountSettingsViewModel(
            Application application,
            final SavedStateStore savedStateHandle,
            final Navigator tokenStore,
            final AdContentMetrics adLogger,
            final AdAccountRepository adAccountRepository,
            final AdAccountConfig adAccountConfig,
            final AdsSession adConfigMemory,
            final AnalyticsTracker analyticsTracker,
            final BusinessProfile adsNavigator) {
        super(application);

        // Only these four arguments and adConfigMemory are checked; adLogger, adAccountRepository
        // and adAccountConfig are stored as given.
        ParamChecks.requireAllNonNull(savedStateHandle, analyticsTracker, adsNavigator, tokenStore);
        Checks2.requireNonNullAt(adConfigMemory, 8);

        this.adAccountConfig = adAccountConfig;
        this.savedStateHandle = savedStateHandle;
        this.analyticsTracker = analyticsTracker;
        this.adsNavigator = adsNavigator;
        this.tokenStore = tokenStore;
        this.adLogger = adLogger;
        this.adConfigMemory = adConfigMemory;
        this.adAccountRepository = adAccountRepository;

        mutableLoadState = LiveDataFactory.createLiveData();
        loadState = mutableLoadState;

        mutableEmail = LiveDataFactory.createLiveData();
        email = mutableEmail;

        mutableError = LiveDataFactory.createEmptyLiveData();
        error = mutableError;

        // Each key is read and then written back with the value just read.
        adAccountEmail = (String) savedStateHandle.get("ad_account_email");
        savedStateHandle.put("ad_account_email", adAccountEmail);
        adAccountId = (String) savedStateHandle.get("ad_account_id");
        savedStateHandle.put("ad_account_id", adAccountId);
        final Bundle bundle = (Bundle) savedStateHandle.get("ad_config_state_bundle");

        // With no saved bundle, adConfigMemory keeps the state it already had.
        if (bundle != null) {
            adConfigMemory.restoreState(bundle);
        }
    }

    @Override
    public void onCleared() {
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        // Cleared so that a later check finds no job to cancel.
        pendingRequest = null;
    }

    public final void fetchAdAccount() {
        // The load state is set first, and then any running job is cancelled, so that at most one
        // request stays pending.
        LiveDataUtils.setValue(mutableLoadState, 1);
        // The earlier job is cancelled before its field is overwritten; otherwise it would keep
        // running with no reference left to cancel it. With the gate on, the loader is called with
        // the config's request, and its result goes through Checks2.requireOr before
        // CancellableJob.start receives it.
        if (pendingRequest != null) pendingRequest.cancel();

        // Falls back to error code 32 when the feature gate is off
        pendingRequest = CancellableJob.start(adAccountConfig.featureGate.isEnabled() ?
                Checks2.requireOr(adAccountConfig.loader.load(adAccountConfig.request, null), null, adAccountConfig, 9) :
                AdsEvent.fromCode(32), this, 189);
    }

    /**
     * The metrics call always passes null and 40 alongside the given step.
     */
    public final void logStep(int step) {
        adLogger.logEvent(null, step, 40);
    }

}
