/*
 * Coroutine launched by MultipleDraftAdStore.clearDraftAd after that method has removed an id from
 * draftIds. It takes a snapshot of the remaining drafts and persists it. Label 0 takes the
 * snapshot and calls persistDrafts, label 1 resumes after persistDrafts suspended, and any other
 * label throws.
 */
package com.lanvedor.adscreation.lwi.store;

import app.core.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.Function2;
import com.google.common.collect.ImmutableList;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

public final class MultipleDraftAdStore$clearDraftAd$1 extends SuspendLambda implements Function2 {

    public int label;
    public final MultipleDraftAdStore this$0;

    public MultipleDraftAdStore$clearDraftAd$1(MultipleDraftAdStore multipleDraftAdStore, Continuation continuation) {
        super(continuation, 2);
        this$0 = multipleDraftAdStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            ResultUtils.throwOnFailure(obj);
            MultipleDraftAdStore store = this$0;
            // The snapshot is built from draftIds, so the cleared id is already gone. Its
            // draftsById entry is not read by snapshotDraftAds.
            ImmutableList drafts = store.snapshotDraftAds();
            // The label is set before the call so that a suspended persist resumes in the label 1
            // branch and does not write twice.
            this.label = 1;
            if (store.persistDrafts(drafts, this) == suspended) {
                return suspended;
            }
        } else if (label != 1) {
            throw CollectionUtils.illegalState();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        MultipleDraftAdStore store = this$0;
        // A new instance is built with the given continuation, and the first argument is ignored.
        return UnitResult.create(new MultipleDraftAdStore$clearDraftAd$1(store, continuation));
    }
}
