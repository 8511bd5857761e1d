/*
 * Marks how the business-profile media load ended, as a named point on the perfTrace of the
 * captured AdMediaPerfContext. The value in result picks the point: a LoadError gives the error
 * point and a ResultSuccess the success point. invoke passes the value, the continuation and this
 * instance to UnitResult.invokeWith.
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

public final class AdMediaDefaultContentPerformanceLogger$withBusinessProfileMediaFlowPerformanceMeasurement$2 extends SuspendLambda implements Function2 {
    public Object result;
    public int label;
    public final /* synthetic */ AdMediaPerfContext outer;

    public AdMediaDefaultContentPerformanceLogger$withBusinessProfileMediaFlowPerformanceMeasurement$2(AdMediaPerfContext context, Continuation continuation) {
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
            // No code in this class assigns result; if it is null or any other type, neither
            // branch matches and no point is recorded, yet the call still returns UNIT.
            Object value = this.result;
            if (value instanceof LoadError) {
                this.outer.analyticsLogger.markPoint(this.outer.perfTrace, "business_profile_media_content_load_error");
            } else if (value instanceof ResultSuccess) {
                this.outer.analyticsLogger.markPoint(this.outer.perfTrace, "business_profile_media_content_load_succeed");
            }
            return UnitResult.UNIT;
        }
        throw Errors.illegalState();
    }
}
