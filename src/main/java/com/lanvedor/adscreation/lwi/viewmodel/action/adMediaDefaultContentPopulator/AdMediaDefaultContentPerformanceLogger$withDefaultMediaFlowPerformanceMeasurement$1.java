/*
 * Opens the overall default-media measurement by calling markStart on the perfTrace of the
 * captured AdMediaPerfContext; the $2 and $3 classes close that trace with markEnd. invoke makes a
 * new copy bound to the caller's continuation and runs it through UnitResult.invokeFresh.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator;

import core.AdMediaPerfContext;
import kotlin.coroutines.Continuation;
import app.core.Errors;
import app.core.Function2;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

public final class AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$1 extends SuspendLambda implements Function2 {
    public int label;
    public final /* synthetic */ AdMediaPerfContext outer;

    public AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$1(AdMediaPerfContext context, Continuation continuation) {
        super(continuation, 2);
        this.outer = context;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        if (this.label == 0) {
            ResultUtils.checkResult(resumed);
            // Unlike the other $1 classes, which add named points, this calls markStart on the
            // trace with no point name.
            this.outer.analyticsLogger.markStart(this.outer.perfTrace);
            return UnitResult.UNIT;
        }
        throw Errors.illegalState();
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitResult.invokeFresh(new AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$1(this.outer, (Continuation) continuation));
    }
}
