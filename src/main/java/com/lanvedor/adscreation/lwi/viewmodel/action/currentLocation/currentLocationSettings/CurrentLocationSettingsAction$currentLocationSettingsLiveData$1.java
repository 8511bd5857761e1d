/*
 * Fills a LiveData holder with the current location settings: the block calls
 * getCurrentLocationSettings on the captured action and, whether that returns at once or after a
 * suspension, stores the returned value with setValue on $responseLiveData.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.currentLocationSettings;

import app.core.ArrayListFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.LiveDataHolder;
import app.core.ResultUtils;
import app.core.SuspendBlock;
import app.core.SuspendLambda;
import app.core.Unit;

public final class CurrentLocationSettingsAction$currentLocationSettingsLiveData$1 extends SuspendLambda implements SuspendBlock {
    public int label;
    public final CurrentLocationSettingsAction this$0;
    public final LiveDataHolder $responseLiveData;

    public CurrentLocationSettingsAction$currentLocationSettingsLiveData$1(LiveDataHolder liveDataHolder, CurrentLocationSettingsAction currentLocationSettingsAction, Continuation completion) {
        super(completion, 2);
        this.this$0 = currentLocationSettingsAction;
        this.$responseLiveData = liveDataHolder;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.create(p2, p1, this);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw ArrayListFactory.illegalState();
            }
            // On resume, result already holds the value getCurrentLocationSettings produced, so no
            // call is repeated.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            CurrentLocationSettingsAction action = this.this$0;
            // Label is set to 1 before the call so that a later resume skips the lookup and takes
            // the incoming result as its return value.
            this.label = 1;
            result = action.getCurrentLocationSettings(this);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Both paths arrive here with result holding the settings outcome, so the holder is set
        // once per run.
        this.$responseLiveData.setValue(result);
        return Unit.INSTANCE;
    }
}
