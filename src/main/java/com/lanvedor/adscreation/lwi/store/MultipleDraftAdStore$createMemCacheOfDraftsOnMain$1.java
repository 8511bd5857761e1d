package com.lanvedor.adscreation.lwi.store;

import app.core.AdDraftHolder;
import app.core.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.Function2;
import com.google.common.collect.ImmutableList;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

import java.util.AbstractCollection;
import java.util.AbstractMap;

/**
 * Fills the in-memory cache from the drafts read from disk, then emits the whole cache. It runs on
 * the main scope, where saves and clears also launch.
 */
public final class MultipleDraftAdStore$createMemCacheOfDraftsOnMain$1 extends SuspendLambda implements Function2 {

    public int label;
    public final MultipleDraftAdStore this$0;
    public final ImmutableList $drafts;

    public MultipleDraftAdStore$createMemCacheOfDraftsOnMain$1(ImmutableList immutableList, MultipleDraftAdStore multipleDraftAdStore, Continuation continuation) {
        super(continuation, 2);
        this$0 = multipleDraftAdStore;
        $drafts = immutableList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            ResultUtils.throwOnFailure(obj);
            MultipleDraftAdStore store = this$0;
            AbstractCollection drafts = $drafts;
            this.label = 1;
            // Ids are appended in file order. An id already present is not appended again, and
            // its entry, saved since, is kept over the disk copy.
            for (AdDraftHolder adDraftHolder : (AbstractCollection<AdDraftHolder>) drafts) {
                AbstractMap draftsById = store.draftsById;
                String draftId = adDraftHolder.id;
                if (draftsById.putIfAbsent(draftId, adDraftHolder) == null) {
                    store.draftIds.add(draftId);
                }
            }
            // Emits a snapshot of draftIds, so drafts saved before the disk load completed stay.
            if (store.draftsState.emit(store.snapshotDraftAds(), this) == suspended || UnitResult.INSTANCE == suspended) {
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
    public final Continuation create(Object obj, Continuation continuation) {
        return new MultipleDraftAdStore$createMemCacheOfDraftsOnMain$1($drafts, this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.invokeLambda(obj2, obj, this);
    }
}
