/*
 * Marks the start of the business-profile media load as a named point on the perfTrace of the
 * captured AdMediaPerfContext; the $2 class marks the matching error or success point on that same
 * trace. invoke builds a fresh copy tied to the caller's continuation and runs it through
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

public final class AdMediaDefaultContentPerformanceLogger$withBusinessProfileMediaFlowPerformanceMeasurement$1 extends SuspendLambda implements Function2 {
    public int label;
    public final /* synthetic */ AdMediaPerfContext outer;

    public AdMediaDefaultContentPerformanceLogger$withBusinessProfileMediaFlowPerformanceMeasurement$1(AdMediaPerfContext context, Continuation continuation) {
        super(continuation, 2);
        this.outer = context;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        // Only label 0 is handled: the mark is placed once and UNIT returned, and any other label
        // throws an illegal-state error.
        if (this.label == 0) {
            ResultUtils.checkResult(resumed);
            this.outer.analyticsLogger.markPoint(this.outer.perfTrace, "business_profile_media_content_load_start");
            return UnitResult.UNIT;
        }
        throw Errors.illegalState();
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitResult.invokeFresh(new AdMediaDefaultContentPerformanceLogger$withBusinessProfileMediaFlowPerformanceMeasurement$1(this.outer, (Continuation) continuation));
    }
}
