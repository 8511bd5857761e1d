/*
 * Suspends while the nonce observer's values, seen as a flow, are collected, and returns the
 * result of that collection. Label 0 starts the collection, and label 1 is the resume after it
 * suspended, where the incoming result is returned as it is.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.ArrayListFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.FlowCollect;
import app.core.FlowConverter;
import app.core.FlowSource;
import app.core.MutableLiveDataValue;
import app.core.ResultUtils;
import app.core.SuspendBlock;
import app.core.SuspendLambda;
import app.core.Unit;

public final class AccessTokenNonceLoader$mapNonceGenerateSuccess$nonce$1$1 extends SuspendLambda implements SuspendBlock {
    public int label;
    public final MutableLiveDataValue $nonceObserver;

    public AccessTokenNonceLoader$mapNonceGenerateSuccess$nonce$1$1(MutableLiveDataValue nonceObserver, Continuation continuation) {
        super(continuation, 2);
        this.$nonceObserver = nonceObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ob = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the collection already suspended once, so the value passed in is its
        // result.
        if (i != 0) {
            if (i != 1) {
                throw ArrayListFactory.illegalState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            // The observer is read only through this flow view, so the result is whatever
            // FlowCollect.collectFlow yields for it.
            FlowSource nonceFlow = FlowConverter.toFlow(this.$nonceObserver);
            // Set before the call so that a later resume lands in the label 1 branch.
            this.label = 1;
            obj = FlowCollect.collectFlow(this, nonceFlow);
            if (obj == ob) {
                return ob;
            }
        }
        return obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        MutableLiveDataValue nonceObserver = this.$nonceObserver;
        // Each call builds a fresh block bound to the same observer, ignores the first argument
        // and starts the block with the given continuation.
        return Unit.invokeCreated(new AccessTokenNonceLoader$mapNonceGenerateSuccess$nonce$1$1(nonceObserver, continuation));
    }
}
