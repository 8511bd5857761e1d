/*
 * Catch handler of the status flow that turns a thrown error into an emitted error state. It wraps
 * the throwable in an Exception, wraps that in an ErrorWrap and emits it to the collector. The
 * collector therefore receives a failure value instead of the exception.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.CollectionUtils;
import app.core.Consumer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.ErrorWrap;
import app.core.FlowCollector2;
import app.core.ResultUtils;
import app.core.SuspendFunction3;
import app.core.SuspendLambda;
import app.core.UnitResult;

public final class StatusToAdItemTransformer$transformStatusAsAdItemFlow$3 extends SuspendLambda implements SuspendFunction3 {
    public Object L$0;
    public Object L$1;
    public int label;

    public StatusToAdItemTransformer$transformStatusAsAdItemFlow$3(Consumer consumer) {
        super(consumer, 3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call makes a fresh instance holding the collector in L$0 and the throwable in L$1,
        // then starts its body.
        Consumer consumer = (Consumer) obj3;
        StatusToAdItemTransformer$transformStatusAsAdItemFlow$3 statusToAdItemTransformer$transformStatusAsAdItemFlow$3 = new StatusToAdItemTransformer$transformStatusAsAdItemFlow$3(consumer);
        statusToAdItemTransformer$transformStatusAsAdItemFlow$3.L$0 = obj;
        statusToAdItemTransformer$transformStatusAsAdItemFlow$3.L$1 = obj2;
        return UnitResult.startLambda(statusToAdItemTransformer$transformStatusAsAdItemFlow$3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            FlowCollector2 flowCollector2 = (FlowCollector2) this.L$0;
            Throwable throwable = (Throwable) this.L$1;
            // Emit the failure as an error state instead of rethrowing it
            Exception exception = new Exception(throwable);
            ErrorWrap errorWrap = new ErrorWrap(exception);
            // The collector reference is cleared before emitting; a resume at label 1 only checks
            // the result and returns Unit.
            this.L$0 = null;
            this.label = 1;
            if (flowCollector2.emit(errorWrap, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitResult.INSTANCE;
    }
}
