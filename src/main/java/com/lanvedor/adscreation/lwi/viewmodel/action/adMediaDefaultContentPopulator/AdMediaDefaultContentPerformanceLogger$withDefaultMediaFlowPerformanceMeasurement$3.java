/*
 * Ends the default-media measurement according to a cause value, calling markEnd on the perfTrace
 * of the captured AdMediaPerfContext. invoke ignores the receiver, stores the cause in result of a
 * new copy and runs it through UnitResult.invokeFresh, so each call has its own state. A
 * CancellationException ends the trace with 4 and any other non-null cause with 87.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator;

import core.AdMediaPerfContext;
import kotlin.coroutines.Continuation;
import app.core.Errors;
import app.core.ResultUtils;
import app.core.SuspendFunction3;
import app.core.SuspendLambda;
import app.core.UnitResult;

import java.util.concurrent.CancellationException;

public final class AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$3 extends SuspendLambda implements SuspendFunction3 {
    public Object result;
    public int label;
    public final /* synthetic */ AdMediaPerfContext outer;

    public AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$3(AdMediaPerfContext context, Continuation continuation) {
        // The 3 matches the three parameters of invoke: receiver, cause and continuation.
        super(continuation, 3);
        this.outer = context;
    }

    @Override
    public Object invoke(Object receiver, Object cause, Object continuation) {
        AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$3 lambda = new AdMediaDefaultContentPerformanceLogger$withDefaultMediaFlowPerformanceMeasurement$3(this.outer, (Continuation) continuation);
        lambda.result = cause;
        return UnitResult.invokeFresh(lambda);
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        int currentLabel = this.label;
        if (currentLabel == 0) {
            ResultUtils.checkResult(resumed);
            Object value = this.result;
            // Cancellation is tested first, so an exception of that type gets 4 and never 87; a
            // null cause marks nothing.
            if (value instanceof CancellationException) {
                this.outer.analyticsLogger.markEnd(this.outer.perfTrace, (short) 4);
            } else if (value != null) {
                this.outer.analyticsLogger.markEnd(this.outer.perfTrace, (short) 87);
            }
            return UnitResult.UNIT;
        }
        throw Errors.illegalState();
    }
}
