package com.lanvedor.businesstools.insights;

import X.InsightsState;

import app.core.ArrayListFactory;
import app.core.ContinuationAdapter;
import app.core.InsightsMergeContinuation;
import app.core.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The map step of the insights flow: each insights state is merged with the status kept in the
 * preferences (the id of the insight last shown) and handed to the downstream collector.
 * {@link #processState} is a suspend function: while the downstream collector suspends, its frame
 * is an {@link InsightsMergeContinuation}, which re-enters it with the collector's answer.
 */
public final class BizTabInsightsDataHelper$mergeWithStatusAndReturn$1$invokeSuspend$$inlined$map$1$2 implements FlowCollector<Object> {
    public final FlowCollector<Object> downstream;
    public final BizTabInsightsHelper helper;

    public BizTabInsightsDataHelper$mergeWithStatusAndReturn$1$invokeSuspend$$inlined$map$1$2(FlowCollector<Object> downstream, BizTabInsightsHelper helper) {
        this.downstream = downstream;
        this.helper = helper;
    }

    @Override
    public Object emit(Object state, Continuation<? super kotlin.Unit> completion) {
        return processState(state, completion);
    }

    /**
     * Merges the state with the last shown insight id and emits it downstream. Returns Unit, or
     * the suspended marker while the downstream collector suspends.
     */
    public Object processState(Object state, Continuation completion) {
        InsightsMergeContinuation frame;
        if (completion instanceof InsightsMergeContinuation
                && (((InsightsMergeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (InsightsMergeContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new InsightsMergeContinuation(this, ContinuationAdapter.wrap(completion));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                InsightsState insights = (InsightsState) state;
                String lastShownId = helper.prefs.store.get().getString("biz_tools_last_insights_shown_id", "");
                frame.label = 1;
                if (downstream.emit(new InsightsState(lastShownId, insights.title, insights.subtitle), frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw ArrayListFactory.resumeBeforeInvoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
