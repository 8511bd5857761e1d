/*
 * Coroutine run on the I/O scope that reads and decrypts the persisted drafts, then hands the list
 * to a new coroutine on mainScope that merges it into the in-memory cache. Label 0 calls
 * readPersistedDrafts, and if that call suspends, resumption with label 1 receives the list as
 * obj. Both paths reach the same hand-off code.
 */
package com.lanvedor.adscreation.lwi.store;

import app.core.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import core.Coroutines;
import app.core.Function2;
import com.google.common.collect.ImmutableList;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

public final class MultipleDraftAdStore$loadDraftAds$1 extends SuspendLambda implements Function2 {

    public int label;
    public final MultipleDraftAdStore this$0;

    public MultipleDraftAdStore$loadDraftAds$1(MultipleDraftAdStore multipleDraftAdStore, Continuation continuation) {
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
            // The label is set before the call so that a resumed run takes the label 1 branch with
            // the list already in obj.
            this.label = 1;
            obj = store.readPersistedDrafts(this);
            if (obj == suspended) {
                return suspended;
            }
        } else if (label != 1) {
            throw CollectionUtils.illegalState();
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        // On both paths obj now holds the list returned by readPersistedDrafts, which may be
        // empty.
        ImmutableList immutableList = (ImmutableList) obj;
        CoroutineScope scope = this$0.mainScope;
        // Cache mutation is moved to mainScope, the same scope that saves and clears launch on,
        // and this coroutine does not wait for it.
        Coroutines.launch(new MultipleDraftAdStore$createMemCacheOfDraftsOnMain$1(immutableList, this$0, null), scope);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        MultipleDraftAdStore store = this$0;
        return UnitResult.create(new MultipleDraftAdStore$loadDraftAds$1(store, continuation));
    }
}
