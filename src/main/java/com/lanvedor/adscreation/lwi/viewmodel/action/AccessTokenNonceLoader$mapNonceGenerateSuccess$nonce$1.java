/*
 * Limits how long the wait for a nonce can take. It runs the collecting block from the nested
 * lambda under Timeout.withTimeoutOrNull with a 20 second limit and returns whatever that call
 * yields. AccessTokenNonceLoader runs this block on its dispatcher and turns a null result into an
 * observer timeout error. Label 0 starts the timed call, and label 1 resumes after it suspended.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.ArrayListFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.Durations;
import app.core.MillisDelay;
import app.core.MutableLiveDataValue;
import app.core.ResultUtils;
import app.core.SuspendBlock;
import app.core.SuspendLambda;
import java.util.concurrent.TimeUnit;
import app.core.Timeout;
import app.core.Unit;

public final class AccessTokenNonceLoader$mapNonceGenerateSuccess$nonce$1 extends SuspendLambda implements SuspendBlock {
    public int label;
    public final MutableLiveDataValue $nonceObserver;

    public AccessTokenNonceLoader$mapNonceGenerateSuccess$nonce$1(MutableLiveDataValue nonceObserver, Continuation continuation) {
        super(continuation, 2);
        this.$nonceObserver = nonceObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ob = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 is the resume after the timed call suspended; any other nonzero label is an
        // illegal state.
        if (i != 0) {
            if (i != 1) {
                throw ArrayListFactory.illegalState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // Wait at most 20 seconds for the nonce observer to emit.
            long of = Durations.of(TimeUnit.SECONDS, 20);
            MutableLiveDataValue nonceObserver = this.$nonceObserver;
            // The inner block shares this block's observer, so both read the same value holder.
            AccessTokenNonceLoader$mapNonceGenerateSuccess$nonce$1$1 observeBlock = new AccessTokenNonceLoader$mapNonceGenerateSuccess$nonce$1$1(nonceObserver, null);
            this.label = 1;
            obj = Timeout.withTimeoutOrNull(this, observeBlock, MillisDelay.of(of));
            // COROUTINE_SUSPENDED is passed straight up; the real result comes back later through
            // the label 1 branch.
            if (obj == ob) {
                return ob;
            }
        }
        return obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableLiveDataValue nonceObserver = this.$nonceObserver;
        return new AccessTokenNonceLoader$mapNonceGenerateSuccess$nonce$1(nonceObserver, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        MutableLiveDataValue nonceObserver = this.$nonceObserver;
        return Unit.invokeCreated(new AccessTokenNonceLoader$mapNonceGenerateSuccess$nonce$1(nonceObserver, continuation));
    }
}
