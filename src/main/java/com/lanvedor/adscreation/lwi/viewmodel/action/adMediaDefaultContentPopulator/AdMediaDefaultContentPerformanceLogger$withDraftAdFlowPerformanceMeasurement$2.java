/*
 * Marks the outcome of the draft ad content load as a named point on the perfTrace of the captured
 * AdMediaPerfContext, following the start point from the $1 class. A LoadError in result gives the
 * error point and a ResultSuccess the success point; invoke forwards value, continuation and this
 * to UnitResult.invokeWith.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator;

import core.AdMediaPerfContext;
import kotlin.coroutines.Continuation;
import app.core.Errors;
import app.core.Function2;
import app.core.LoadError;
import app.core.ResultSuccess;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

public final class AdMediaDefaultContentPerformanceLogger$withDraftAdFlowPerformanceMeasurement$2 extends SuspendLambda implements Function2 {
    public Object result;
    public int label;
    public final /* synthetic */ AdMediaPerfContext outer;

    public AdMediaDefaultContentPerformanceLogger$withDraftAdFlowPerformanceMeasurement$2(AdMediaPerfContext context, Continuation continuation) {
        super(continuation, 2);
        this.outer = context;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return UnitResult.invokeWith(continuation, value, this);
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        int currentLabel = this.label;
        if (currentLabel == 0) {
            ResultUtils.checkResult(resumed);
            // The two tests exclude each other, so one run records at most one point; null or
            // another type records none, and result is not assigned in this class.
            Object value = this.result;
            if (value instanceof LoadError) {
                this.outer.analyticsLogger.markPoint(this.outer.perfTrace, "draft_ad_content_load_error");
            } else if (value instanceof ResultSuccess) {
                this.outer.analyticsLogger.markPoint(this.outer.perfTrace, "draft_ad_content_load_succeed");
            }
            return UnitResult.UNIT;
        }
        throw Errors.illegalState();
    }
}
