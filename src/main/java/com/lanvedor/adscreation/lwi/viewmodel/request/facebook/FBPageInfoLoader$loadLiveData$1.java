/*
 * Wraps FBPageInfoLoader.loadPageInfo as a two-argument suspend block that loads page info once
 * and emits the single outcome into the collector it is given. create stores that collector in
 * L$0. invokeSuspend then steps through label 0 to start the load, label 1 when the load finished
 * after suspending, and label 2 when the emit finished after suspending. The collector stays in
 * L$0 only while the load may still be pending.
 */
package com.lanvedor.adscreation.lwi.viewmodel.request.facebook;

import app.core.AdCreateCallbacks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.Errors;
import app.core.FlowCollector2;
import app.core.KotlinUtils;
import app.core.PageInfoParams;
import app.core.ResultUtils;
import app.core.SuspendBlock;
import app.core.SuspendLambda;
import app.core.UnitResult;

public final class FBPageInfoLoader$loadLiveData$1 extends SuspendLambda implements SuspendBlock {
    public Object L$0;
    public int label;
    public final FBPageInfoLoader this$0;
    public final PageInfoParams $params;
    public final AdCreateCallbacks $qplInfo;

    public FBPageInfoLoader$loadLiveData$1(PageInfoParams pageInfoParams, FBPageInfoLoader fBPageInfoLoader, AdCreateCallbacks adCreateCallbacks, Continuation continuation) {
        // The 2 matches the two arguments that invoke takes.
        super(continuation, 2);
        this.this$0 = fBPageInfoLoader;
        this.$params = pageInfoParams;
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
            FBPageInfoLoader fBPageInfoLoader = this$0;
            PageInfoParams pageInfoParams = $params;
            AdCreateCallbacks adCreateCallbacks = $qplInfo;
            // Saved before the call so the collector survives a suspension of the load and can be
            // restored on the label 1 path.
            L$0 = collector;
            this.label = 1;
            $result = fBPageInfoLoader.loadPageInfo(pageInfoParams, adCreateCallbacks, this);
            if ($result == suspended) {
                return suspended;
            }
        }
        // Cleared before emitting because the collector is already in a local; label 2 makes a
        // resume after a suspended emit only check for failure and return unit.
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
        FBPageInfoLoader$loadLiveData$1 copy = new FBPageInfoLoader$loadLiveData$1($params, this$0, $qplInfo, completion);
        copy.L$0 = value;
        return copy;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Hands both arguments to UnitResult.invokeLambda in reverse order, the second one first,
        // together with this block.
        return UnitResult.invokeLambda(obj2, obj, this);
    }
}
