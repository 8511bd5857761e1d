/*
 * Marks the start of the status media load as a named point on the perfTrace of the captured
 * AdMediaPerfContext, which the $2 class later follows with an error or success point. Each invoke
 * call creates a new copy from the same context and the caller's continuation, discarding the
 * scope argument, and runs it via UnitResult.invokeFresh.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator;

import core.AdMediaPerfContext;
import kotlin.coroutines.Continuation;
import app.core.Errors;
import app.core.Function2;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

public final class AdMediaDefaultContentPerformanceLogger$withStatusMediaFlowPerformanceMeasurement$1 extends SuspendLambda implements Function2 {
    public int label;
    public final /* synthetic */ AdMediaPerfContext outer;

    public AdMediaDefaultContentPerformanceLogger$withStatusMediaFlowPerformanceMeasurement$1(AdMediaPerfContext context, Continuation continuation) {
        super(continuation, 2);
        this.outer = context;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        if (this.label == 0) {
            // resumed is checked before the mark is placed.
            ResultUtils.checkResult(resumed);
            this.outer.analyticsLogger.markPoint(this.outer.perfTrace, "status_media_content_load_start");
            return UnitResult.UNIT;
        }
        throw Errors.illegalState();
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitResult.invokeFresh(new AdMediaDefaultContentPerformanceLogger$withStatusMediaFlowPerformanceMeasurement$1(this.outer, (Continuation) continuation));
    }
}
