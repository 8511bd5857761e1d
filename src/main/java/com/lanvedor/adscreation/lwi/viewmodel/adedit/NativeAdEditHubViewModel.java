/*
 * Drives a hub screen for editing a native ad. Results from child steps arrive in
 * handleStepResult, keyed by request key, and either update stepState or restart authentication.
 * logStep reads stepState back to choose a state code for metrics. proceed chooses between the
 * consent and review launchers based on the permission check. The launchers and the auth flow all
 * receive the shared session and a performance trace built in the constructor from the session id.
 * restoreState reloads the session and two flags from a bundle, and onCleared cancels any pending
 * job.
 */
package com.lanvedor.adscreation.lwi.viewmodel.adedit;

import app.core.AdAccount;
import app.core.AdContentMetrics;
import app.core.AdsSession;
import app.core.AuthErrorState;
import app.core.AuthFlow;
import app.core.BaseViewModel;
import app.core.ButtonLabels;
import app.core.CancellableJob;
import app.core.Checks2;
import app.core.CollectionUtils;
import app.core.ConsentLauncher;
import app.core.ConsentResult;
import app.core.EditAdSettingsState;
import app.core.EditAdState;
import app.core.EditHubState;
import app.core.ExperimentConfig;
import app.core.InitialAdSettingsProvider;
import app.core.LiveDataFactory;
import app.core.NativeAdEditHubStateHandler;
import app.core.Navigator;
import app.core.ParamChecks;
import app.core.PerfTraceImpl;
import app.core.PermissionResolved;
import app.core.ResultHolder;
import app.core.ReviewLauncher;
import app.core.ScreenState2;

import android.app.Application;
import android.os.Bundle;

public final class NativeAdEditHubViewModel extends BaseViewModel {
    public EditHubState hubState;
    public final AdContentMetrics adLogger;
    public final AdsSession adConfigMemory;
    public final ExperimentConfig permissionChecker;
    public final ReviewLauncher reviewLauncher;
    public final ConsentLauncher consentLauncher;
    public final InitialAdSettingsProvider draftStore;

    public CancellableJob pendingRequest;

    public final ScreenState2 resolver;

    public final AdAccount stepState;

    public PerfTraceImpl qplInfo;

    /**
     * Set from the bundle in restoreState; false when the key is absent.
     */
    public boolean landedOnReviewStep;

    public final AuthFlow authFlow;

    /**
     * Set from the "hasInitialised" bundle key in restoreState.
     */
    public boolean initialised;
    public final Navigator tokenStore;

    public NativeAdEditHubViewModel(
            final Application application,
            final Navigator tokenStore,
            final ExperimentConfig pageAccessData,
            final AdContentMetrics adLogger,
            final ScreenState2 resolver,
            final AdsSession adConfigMemory,
            final ConsentLauncher consentLauncher,
            final ReviewLauncher reviewLauncher,
            final InitialAdSettingsProvider editAd,
            final AuthFlow authFlow) {
        super(application);

        // adConfigMemory is checked here, before the trace below reads its session id.
        ParamChecks.requireAllNonNullAt(adConfigMemory, pageAccessData, tokenStore, 2);
        Checks2.requireNonNullAt(resolver, 6);

        this.consentLauncher = consentLauncher;
        this.reviewLauncher = reviewLauncher;
        this.adConfigMemory = adConfigMemory;
        this.adLogger = adLogger;
        this.draftStore = editAd;
        this.authFlow = authFlow;

        this.permissionChecker = pageAccessData;
        this.tokenStore = tokenStore;
        this.stepState = LiveDataFactory.createEmptyLiveData();
        this.resolver = resolver;
        // The same trace object goes to each launcher and to authFlow.start unless this field is
        // replaced.
        this.qplInfo = new PerfTraceImpl(null, adConfigMemory.info.sessionId, 1029384081, true);
    }

    @Override
    public void onCleared() {
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
    }

    public final void proceed() {
        // A granted permission leads to the consent launcher; otherwise the review launcher is
        // used. Both get the same session and trace.
        if (ExperimentConfig.isPermissionGranted(permissionChecker)) {
            consentLauncher.launch(adConfigMemory, qplInfo);
        } else {
            reviewLauncher.launch(adConfigMemory, qplInfo);
        }
    }

    public final void logStep(final int step) {
        // PermissionResolved maps to 31 and an AuthErrorState to 32; null or any other state, such
        // as EditAdState, maps to 30. For example, after an edit_ad_req_key result, logStep(5)
        // logs step 5 with 30.
        final int stateCode = stepState.getValue() != null ?
                stepState.getValue().equals(PermissionResolved.INSTANCE)
                        ? 31 : stepState.getValue() instanceof AuthErrorState ? 32 : 30
                : 30;

        adLogger.logEvent(null, step, stateCode);
    }

    /**
     * The bundle must be non-null. The session is restored first, and then both flags are read,
     * each false when its key is missing.
     */
    public final void restoreState(final Bundle bundle) {
        adConfigMemory.restoreState(bundle);
        initialised = bundle.getBoolean("hasInitialised", false);
        landedOnReviewStep = bundle.getBoolean("landed_on_review_step");
    }

    public final void handleStepResult(String requestKey, Bundle data) {
        // Switching on a String dereferences it, so a null requestKey throws NullPointerException
        // here.
        switch (requestKey) {
            case "ad_settings_step_req_key": {
                // Only an auth error result reaches the token clean-up and the auth restart; it
                // returns early and leaves stepState unchanged.
                if (data.containsKey("auth_error")) {
                    // Drop the stored token, then restart the auth flow
                    if (adConfigMemory.authToken != null) {
                        // When a token object is present, hasAuthToken decides between two paths:
                        // clear just that token and its stored key, or log out and clear the whole
                        // token store. With a null token neither happens and the flow restarts
                        // directly.
                        if (adConfigMemory.hasAuthToken()) {
                            adConfigMemory.clearAuthToken();
                            tokenStore.remove("whatsapp_ad_account_token");
                        } else {
                            adConfigMemory.logout();
                            Navigator.clear(tokenStore);
                        }
                    }

                    // The restarted auth flow is observed by a handler that is built around this
                    // view model.
                    ButtonLabels.observe(authFlow.start(adConfigMemory, qplInfo), new NativeAdEditHubStateHandler(this), 191);
                    return;
                }

                this.stepState.setValue(new AuthErrorState(null));
                break;
            }

            case "edit_ad_req_key":
                this.stepState.setValue(EditAdState.INSTANCE);
                break;

            case "edit_ad_settings_req_key":
                this.stepState.setValue(EditAdSettingsState.INSTANCE);
                break;

            // Account recovery results are handled like consent results
            case "ad_account_recover_request":
            case "fb_consent_result":
                final ResultHolder booleanHolder = adConfigMemory.stores.consentDisposable;
                // When the session is not ready, the result is ignored and stepState stays as it
                // was.
                if (!adConfigMemory.isReady()) return;

                // Consent counts as given when the holder has no error and holds no result or a
                // visible one. The held result is cast and read only when no error is present.
                boolean hasConsented = booleanHolder.error == null && (booleanHolder.getValue() == null || ((ConsentResult) booleanHolder.getValue()).visible);

                // Only consent sets PermissionResolved and moves on; a refusal leaves the state
                // unchanged and does not proceed.
                if (hasConsented) {
                    stepState.setValue(PermissionResolved.INSTANCE);
                    proceed();
                }

                break;

            case "page_permission_validation_resolution":
                // Bundle.getBoolean returns false for a missing key, so only an explicit true
                // resolves the permission; false leaves stepState as it was.
                boolean isPermissionError = data.getBoolean("arg_permission_error_resolved");
                if (isPermissionError) {
                    stepState.setValue(PermissionResolved.INSTANCE);
                }
                break;

            default:
                // Unknown keys are reported and then raised as an exception built from the same
                // message, for example "step requestKey : foo not supported" for key foo.
                String message = String.format("step requestKey : %s not supported", requestKey);
                Checks2.reportUnsupported(message);
                throw CollectionUtils.illegalArgumentException(message);
        }
    }
}
