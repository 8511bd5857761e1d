/*
 * Runs as a two-argument suspend lambda. invokeSuspend makes a one-item flow of the helper's
 * current state and passes it through the map collector, which stamps it with the last shown
 * insight id. The final collector stores the merged state on the helper and posts currentState to
 * insightsData, which is null while the business is not eligible. label records progress: 0 before
 * the start, 1 after resuming from a suspended collect.
 */
package com.lanvedor.businesstools.insights;

import X.InsightsState;

import app.core.CollectionUtils;
import app.core.Consumer;
import app.core.Function2;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Loads the insights row: the current insights flow through the merge with the last shown
 * insight id (read back from the preferences) and the merged insights are posted.
 */
public final class BizTabInsightsHelper$initiateInsightsData$1 extends SuspendLambda implements Function2 {
    public int label;
    public final BizTabInsightsHelper this$0;

    public BizTabInsightsHelper$initiateInsightsData$1(BizTabInsightsHelper helper, Consumer completion) {
        super(completion, 2);
        this.this$0 = helper;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return UnitResult.invokeLambda(completion, value, this);
    }

    @Override
    public final Consumer create(Object value, Consumer completion) {
        // A fresh instance per invocation, so each run starts with label 0.
        return new BizTabInsightsHelper$initiateInsightsData$1(this.this$0, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(result);
            BizTabInsightsHelper helper = this.this$0;
            FlowCollector<Object> post = (merged, completion) -> {
                // The state is replaced before posting, so currentState returns the merged one.
                helper.state = (InsightsState) merged;
                // postValue may be called from any thread, including the default dispatcher's.
                helper.insightsData.postValue(helper.currentState());
                return UnitResult.UNIT;
            };
            // Set before collect, so a resume after suspension enters the label 1 branch.
            this.label = 1;
            if (FlowKt.flowOf(helper.state).collect(new BizTabInsightsDataHelper$mergeWithStatusAndReturn$1$invokeSuspend$$inlined$map$1$2(post, helper), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else if (this.label == 1) {
            ResultUtils.throwOnFailure(result);
        } else {
            // Any other label means the lambda was resumed in a state it never sets.
            throw CollectionUtils.illegalState();
        }
        return UnitResult.UNIT;
    }
}
