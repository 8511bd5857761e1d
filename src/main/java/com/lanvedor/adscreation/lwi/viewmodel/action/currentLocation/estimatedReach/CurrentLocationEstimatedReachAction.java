/*
 * Fetches an estimated audience reach for the point given by CurrentLocationSettings, for the flow
 * lambda in the sibling file. getEstimatedReach is a suspend state machine: it reads the ad
 * account from AdConfigState, calls the loader with latitude and longitude, and maps the loader's
 * ResultState into an AdResult that is either an error or a success carrying the value. A resumed
 * call re-enters through the same frame and goes straight to the mapping step.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.estimatedReach;

import app.core.AdAccountInfo;
import app.core.AdConfigState;
import app.core.AdResult;
import app.core.AdResultFactory;
import app.core.Assertions;
import app.core.BranchErrors;
import app.core.Checks;
import app.core.Completion;
import app.core.CoroutineFrame;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.CurrentLocationSettings;
import app.core.ErrorWrap;
import app.core.FetchEstimatedReachContinuation;
import app.core.ObjectFactory;
import app.core.ResultState;
import app.core.ResultUtils;
import app.core.SettingsProvider;
import app.core.StateProvider;

import com.lanvedor.adscreation.lwi.viewmodel.action.EstimatedReachForCurrentLocationLoader;

public final class CurrentLocationEstimatedReachAction {
    public final EstimatedReachForCurrentLocationLoader estimatedReachLoader;
    public final SettingsProvider settingsProvider;
    public final StateProvider stateProvider;

    public CurrentLocationEstimatedReachAction(EstimatedReachForCurrentLocationLoader estimatedReachForCurrentLocationLoader, SettingsProvider settingsProvider, StateProvider stateProvider) {
        // Only the two providers are null-checked here; the loader is stored as given and is first
        // dereferenced inside getEstimatedReach.
        Assertions.checkBothNotNull(settingsProvider, stateProvider);
        this.estimatedReachLoader = estimatedReachForCurrentLocationLoader;
        this.settingsProvider = settingsProvider;
        this.stateProvider = stateProvider;
    }

    public final Object getEstimatedReach(CurrentLocationSettings settings, AdConfigState adConfigState, CoroutineFrame continuation) {
        FetchEstimatedReachContinuation frame;
        // The caller's FetchEstimatedReachContinuation is reused only when its label carries the
        // resume flag; otherwise a fresh frame wraps the caller's continuation.
        resume: {
            if (continuation instanceof FetchEstimatedReachContinuation) {
                frame = (FetchEstimatedReachContinuation) continuation;
                int label = frame.label;
                // The high bit marks a resumption of this same frame
                if ((label & 0x80000000) != 0) {
                    // Clearing the flag restores the real label, for example 0x80000001 becomes 1,
                    // so the dispatch below resumes after the load.
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new FetchEstimatedReachContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 1 means the loader already delivered its result into the frame; any other nonzero
        // label is an illegal state.
        if (label != 0) {
            if (label != 1) {
                throw ObjectFactory.illegalResumeState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            EstimatedReachForCurrentLocationLoader estimatedReachForCurrentLocationLoader = this.estimatedReachLoader;
            double latitude = settings.latitude;
            double longitude = settings.longitude;
            // The ad account must be present; requireValue is applied to it before any load
            // starts.
            AdAccountInfo adAccount = AdConfigState.adAccountOf(adConfigState);
            Checks.requireValue(adAccount);
            // Set before the call so a suspended load resumes into the mapping step instead of
            // loading again.
            frame.label = 1;
            // Argument order is account, frame, latitude, longitude.
            result = estimatedReachForCurrentLocationLoader.loadEstimatedReach(adAccount, frame, latitude, longitude);
            if (result == suspended) {
                return suspended;
            }
        }
        ResultState reachResult = (ResultState) result;
        AdResult adResult;
        // Only two ResultState shapes are accepted; any other subtype throws from
        // BranchErrors.unmatched.
        if (reachResult instanceof ErrorWrap) {
            // An ErrorWrap becomes a failed AdResult built from its error plus two fixed integer
            // arguments.
            adResult = AdResult.fromError(((ErrorWrap) reachResult).error, 42, 54);
        } else {
            if (!(reachResult instanceof Completion)) {
                throw BranchErrors.unmatched();
            }
            // A Completion becomes a successful AdResult carrying its value.
            adResult = AdResultFactory.success(((Completion) reachResult).value);
        }
        Checks.requireResult(adResult);
        return adResult;
    }
}
