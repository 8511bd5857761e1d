/*
 * Resolves the value held in L$0 to the next result in a single step. Failure is replaced by the
 * value returned from the captured $onFallback function, ListLoaded is wrapped in a ResultWrapper,
 * and any other type throws the exception created by ExceptionFactory.create().
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.impl;

import app.core.ArrayListFactory;
import app.core.Function0;
import kotlin.coroutines.Continuation;
import app.core.ExceptionFactory;
import app.core.Failure;
import app.core.ListLoaded;
import app.core.ResultUtils;
import app.core.ResultWrapper;
import app.core.SuspendBlock;
import app.core.SuspendLambda;
import app.core.Unit;

public final class AdMediaDefaultContentPopulatorSequential$statusMediaFlow$1 extends SuspendLambda implements SuspendBlock {
    public Object L$0;
    public int label;
    public final Function0 $onFallback;

    public AdMediaDefaultContentPopulatorSequential$statusMediaFlow$1(Continuation completion, Function0 onFallback) {
        super(completion, 2);
        this.$onFallback = onFallback;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Unit.create(p2, p1, this);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so label must still be 0; otherwise illegalState() is thrown.
        if (label != 0) {
            throw ArrayListFactory.illegalState();
        }
        ResultUtils.throwOnFailure(result);
        Object value = L$0;
        if (value instanceof Failure) {
            Object v = $onFallback.invoke();
            return v;
        }
        // Failure is tested first, so only non-Failure values reach this check and the final
        // throw.
        if (value instanceof ListLoaded) {
            return new ResultWrapper(value);
        }
        throw ExceptionFactory.create();
    }
}
