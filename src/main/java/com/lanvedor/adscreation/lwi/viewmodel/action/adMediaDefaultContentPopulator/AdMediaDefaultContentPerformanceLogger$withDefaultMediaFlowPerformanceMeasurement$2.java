/*
 * Ends the default-media measurement with markEnd on the perfTrace of the captured
 * AdMediaPerfContext, passing a short code chosen by the value in result. A LoadError ends it with
 * 87 and a ResultSuccess with 2; the $3 class also uses 87, for a non-cancellation cause. invoke
 * forwards value, continuation and this to UnitResult.invokeWith.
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

public final class AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$2 extends SuspendLambda implements Function2 {
    public Object result;
    public int label;
    public final /* synthetic */ AdMediaPerfContext outer;

    public AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$2(AdMediaPerfContext context, Continuation continuation) {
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
            // For example, a ResultSuccess fails the first test and ends the trace with 2; null or
            // any other type leaves the trace without an end from this class.
            Object value = this.result;
            if (value instanceof LoadError) {
                this.outer.analyticsLogger.markEnd(this.outer.perfTrace, (short) 87);
            } else if (value instanceof ResultSuccess) {
                this.outer.analyticsLogger.markEnd(this.outer.perfTrace, (short) 2);
            }
            return UnitResult.UNIT;
        }
        throw Errors.illegalState();
    }
}
