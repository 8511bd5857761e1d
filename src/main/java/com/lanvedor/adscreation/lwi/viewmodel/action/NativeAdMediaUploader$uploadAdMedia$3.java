/*
 * Takes a kotlin.Pair value and records it in the captured map, with the first element as the key
 * and the second as the value. create puts the Pair in L$0 on a fresh copy that shares the same
 * map, so every pair lands in one map. A later pair with an equal key replaces the earlier entry.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.CollectionUtils;
import app.core.Consumer;
import app.core.Function2;
import app.core.NativeAdMediaUploader;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

/** Notes each upload's result under its media key. */
public final class NativeAdMediaUploader$uploadAdMedia$3 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final NativeAdMediaUploader this$0;
    public final java.util.Map $results;

    public NativeAdMediaUploader$uploadAdMedia$3(NativeAdMediaUploader uploader, java.util.Map results, Consumer consumer) {
        super(consumer, 2);
        this.this$0 = uploader;
        this.$results = results;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.invokeLambda(obj2, obj, this);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        NativeAdMediaUploader$uploadAdMedia$3 lambda = new NativeAdMediaUploader$uploadAdMedia$3(this$0, $results, app.core.ContinuationAdapter.wrap(continuation));
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The block never suspends, so label 0 is its only state, and any other label throws.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalState();
        }
        ResultUtils.throwOnFailure(obj);
        kotlin.Pair upload = (kotlin.Pair) this.L$0;
        $results.put(upload.getFirst(), upload.getSecond());
        return UnitResult.INSTANCE;
    }
}
