/*
 * Runs WAAdIdentityLoader.loadIdentity as a two-argument suspend block and emits its single
 * outcome into the collector it is given. create places the collector in L$0. invokeSuspend then
 * moves through label 0 to start the load, label 1 when the load resumed after suspending, and
 * label 2 when the emit resumed after suspending.
 */
package com.lanvedor.adscreation.lwi.viewmodel.request.facebook;

import app.core.AdCreateCallbacks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.Errors;
import app.core.FlowCollector2;
import app.core.KotlinUtils;
import app.core.ResultUtils;
import app.core.SuspendBlock;
import app.core.SuspendLambda;
import app.core.UnitResult;

public final class WAAdIdentityLoader$loadLiveData$1 extends SuspendLambda implements SuspendBlock {
    public Object L$0;
    public int label;
    public final WAAdIdentityLoader this$0;
    public final String $accessToken;
    public final String $nonce;
    public final AdCreateCallbacks $qplInfo;

    /**
     * str becomes $accessToken and str2 becomes $nonce, and create keeps this order when it copies
     * the block.
     */
    public WAAdIdentityLoader$loadLiveData$1(WAAdIdentityLoader wAAdIdentityLoader, AdCreateCallbacks adCreateCallbacks, String str, String str2, Continuation continuation) {
        super(continuation, 2);
        this.this$0 = wAAdIdentityLoader;
        this.$accessToken = str;
        this.$nonce = str2;
        this.$qplInfo = adCreateCallbacks;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        FlowCollector2 collector;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw Errors.resumeBeforeInvoke();
                }
                ResultUtils.throwOnFailure($result);
                return UnitResult.INSTANCE;
            }
            collector = KotlinUtils.restoreCollector(L$0, $result);
        } else {
            ResultUtils.throwOnFailure($result);
            collector = (FlowCollector2) L$0;
            WAAdIdentityLoader wAAdIdentityLoader = this$0;
            String str = $accessToken;
            String str2 = $nonce;
            AdCreateCallbacks adCreateCallbacks = $qplInfo;
            // Stored so the collector is still at hand if the load suspends and this block resumes
            // on label 1.
            L$0 = collector;
            this.label = 1;
            // $nonce goes in as loadIdentity's verificationCode, which that method sends as the
            // code variable, while $accessToken is used as the access token.
            $result = wAAdIdentityLoader.loadIdentity(adCreateCallbacks, str, str2, this);
            if ($result == suspended) {
                return suspended;
            }
        }
        // Cleared before emitting; label 2 means a resume after a suspended emit only checks for
        // failure and returns unit.
        L$0 = null;
        this.label = 2;
        if (collector.emit($result, this) == suspended) {
            return suspended;
        }
        return UnitResult.INSTANCE;
    }

    /** A fresh copy of the load bound to the completion, collecting into the given collector. */
    @Override
    public Continuation create(Object value, Continuation completion) {
        WAAdIdentityLoader$loadLiveData$1 copy = new WAAdIdentityLoader$loadLiveData$1(this$0, $qplInfo, $accessToken, $nonce, completion);
        copy.L$0 = value;
        return copy;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument is handed to invokeLambda first.
        return UnitResult.invokeLambda(obj2, obj, this);
    }
}
