/*
 * Wraps a Throwable passed to invoke in an Exception inside a LoadError and emits it once to the
 * collector passed alongside it. invoke creates a new block per call, storing the collector in L$0
 * and the cause in L$1. invokeSuspend reads both at label 0, and on resume at label 1 only
 * rethrows a failure.
 */
package com.lanvedor.adscreation.lwi.loader;

import app.core.CollectionUtils;
import app.core.Consumer;
import app.core.FlowCollector2;
import app.core.LoadError;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.TriInvokable;
import app.core.UnitResult;

public final class RecentlyUsedMediaListLoader$load$3 extends SuspendLambda implements TriInvokable {
    public Object L$0;
    public Object L$1;
    public int label;

    public RecentlyUsedMediaListLoader$load$3(Consumer completion) {
        super(completion, 3);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalResume();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            FlowCollector2 collector = (FlowCollector2) L$0;
            Throwable cause = (Throwable) L$1;
            Exception exception = new Exception(cause);
            LoadError loadError = new LoadError(exception);
            // The collector reference is dropped before emitting, so a suspended block does not
            // keep it.
            L$0 = null;
            this.label = 1;
            // label is already 1 here, so a suspended emit resumes in the branch that just
            // completes.
            if (collector.emit(loadError, this) == suspended) {
                return suspended;
            }
        }
        return UnitResult.UNIT;
    }

    /**
     * Each call builds a fresh instance, so separate failures never share state.
     */
    @Override
    public Object invoke(Object collector, Object cause, Object continuation) {
        Consumer completion = (Consumer) continuation;
        RecentlyUsedMediaListLoader$load$3 block = new RecentlyUsedMediaListLoader$load$3(completion);
        block.L$0 = collector;
        block.L$1 = cause;
        return UnitResult.invokeWithUnit(block);
    }
}
