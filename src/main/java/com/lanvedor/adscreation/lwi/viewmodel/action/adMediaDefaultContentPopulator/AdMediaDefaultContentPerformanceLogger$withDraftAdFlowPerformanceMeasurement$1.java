/*
 * Marks the start of the draft ad content load as a named point on the perfTrace of the captured
 * AdMediaPerfContext; the $2 class adds the error or success point to the same trace. invoke
 * builds a new copy from the shared context and the caller's continuation and runs it through
 * UnitResult.invokeFresh.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator;

import core.AdMediaPerfContext;
import kotlin.coroutines.Continuation;
import app.core.Errors;
import app.core.Function2;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

public final class AdMediaDefaultContentPerformanceLogger$withDraftAdFlowPerformanceMeasurement$1 extends SuspendLambda implements Function2 {
    public int label;
    public final /* synthetic */ AdMediaPerfContext outer;

    public AdMediaDefaultContentPerformanceLogger$withDraftAdFlowPerformanceMeasurement$1(AdMediaPerfContext context, Continuation continuation) {
        super(continuation, 2);
        this.outer = context;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        // Any label other than 0 throws an illegal-state error.
        if (this.label == 0) {
            ResultUtils.checkResult(resumed);
            this.outer.analyticsLogger.markPoint(this.outer.perfTrace, "draft_ad_content_load_start");
            return UnitResult.UNIT;
        }
        throw Errors.illegalState();
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitResult.invokeFresh(new AdMediaDefaultContentPerformanceLogger$withDraftAdFlowPerformanceMeasurement$1(this.outer, (Continuation) continuation));
    }
}
