/*
 * Turns a caught failure into one emitted UploadResult that wraps an ErrorWrap, so the collector
 * in L$0 receives a failed result instead of the throwable. invoke builds a fresh copy holding the
 * collector and the failure and runs it at once. Label 0 emits, and label 1 finishes after a
 * suspended emit resumes.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.Consumer;
import app.core.ErrorWrap;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;
import app.core.UploadResult;

/** The catch handler of the uploads: a failure is emitted as a failed upload result. Arity 3 counts the collector, the failure and the continuation. */
public final class NativeAdMediaUploader$uploadAdMedia$6 extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public int label;

    public NativeAdMediaUploader$uploadAdMedia$6(Consumer consumer) {
        super(consumer, 3);
    }

    @Override
    public Object invoke(Object collector, Object failure, Object continuation) {
        NativeAdMediaUploader$uploadAdMedia$6 lambda = new NativeAdMediaUploader$uploadAdMedia$6(app.core.ContinuationAdapter.wrap((kotlin.coroutines.Continuation) continuation));
        lambda.L$0 = collector;
        lambda.L$1 = failure;
        return lambda.invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            this.label = 1;
            Throwable failure = (Throwable) this.L$1;
            // Throwables that are not Exceptions, such as an Error, are wrapped in a
            // RuntimeException, so the emitted ErrorWrap always holds an Exception.
            Exception cause = failure instanceof Exception ? (Exception) failure : new RuntimeException(failure);
            Object emitted = ((kotlinx.coroutines.flow.FlowCollector) this.L$0).emit(new UploadResult(new ErrorWrap(cause)), this);
            if (emitted == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        return UnitResult.INSTANCE;
    }
}
