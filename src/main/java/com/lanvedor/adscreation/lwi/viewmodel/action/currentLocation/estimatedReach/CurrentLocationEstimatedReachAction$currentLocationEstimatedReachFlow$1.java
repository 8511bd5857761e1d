/*
 * Suspend lambda body for a flow builder: on its first run it asks the owning
 * CurrentLocationEstimatedReachAction for the estimated reach of the captured settings and ad
 * config, then emits that single result to the collector and finishes. label tracks progress
 * across two suspension points: 0 before the fetch, 1 while awaiting it, 2 while awaiting emit.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.estimatedReach;

import app.core.AdConfigState;
import app.core.CoroutineFrame;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.CurrentLocationSettings;
import app.core.FlowEmitter;
import app.core.ObjectFactory;
import app.core.ResultUtils;
import app.core.ResumeHelpers;
import app.core.SuspendLambda;
import app.core.SuspendCalls;
import app.core.TwoArgInvokable;

public final class CurrentLocationEstimatedReachAction$currentLocationEstimatedReachFlow$1 extends SuspendLambda implements TwoArgInvokable {
    /**
     * Holds the FlowEmitter across the fetch suspension; it is read on first entry and cleared
     * before emitting, so the frame stops referencing the collector.
     */
    public Object L$0;
    public int label;
    public final CurrentLocationEstimatedReachAction this$0;
    public final CurrentLocationSettings $currentLocationSettings;
    public final AdConfigState $adConfigState;

    public CurrentLocationEstimatedReachAction$currentLocationEstimatedReachFlow$1(CurrentLocationSettings settings,
            CurrentLocationEstimatedReachAction currentLocationEstimatedReachAction, AdConfigState adConfigState, CoroutineFrame continuation) {
        super(continuation, 2);
        this.this$0 = currentLocationEstimatedReachAction;
        this.$currentLocationSettings = settings;
        this.$adConfigState = adConfigState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        FlowEmitter emitter;
        // Labels 1 and 2 are resumptions and any other nonzero value throws; resuming at 2 means
        // emit already finished, so only a failure result is rethrown.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw ObjectFactory.illegalResumeState();
                }
                ResultUtils.throwOnFailure(obj);
                return SuspendCalls.UNIT;
            }
            // Resuming at 1: obj is the fetched reach result, and the emitter is restored from
            // L$0.
            emitter = ResumeHelpers.restoreEmitter(L$0, obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            emitter = (FlowEmitter) L$0;
            CurrentLocationEstimatedReachAction currentLocationEstimatedReachAction = this$0;
            CurrentLocationSettings settings = $currentLocationSettings;
            AdConfigState adConfigState = $adConfigState;
            // Stored before the call so the emitter survives if getEstimatedReach suspends and
            // this frame is resumed later.
            L$0 = emitter;
            this.label = 1;
            obj = currentLocationEstimatedReachAction.getEstimatedReach(settings, adConfigState, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        L$0 = null;
        this.label = 2;
        // Exactly one value is emitted per run; the lambda returns Unit after it.
        if (emitter.emit(obj, this) == suspended) {
            return suspended;
        }
        return SuspendCalls.UNIT;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Entry point used by the flow builder: the emitter and continuation are handed to
        // SuspendCalls.invokeCreated together with this lambda.
        return SuspendCalls.invokeCreated(obj2, obj, this);
    }
}
