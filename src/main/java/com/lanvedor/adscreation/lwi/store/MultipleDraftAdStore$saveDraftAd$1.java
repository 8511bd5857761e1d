/*
 * Coroutine launched by saveDraftAd on mainScope. It inserts or replaces a draft in the in-memory
 * cache, emits the new list, then writes it to disk. It has three states: label 0 updates the
 * cache and emits, label 1 resumes after that emit and persists, and label 2 resumes after
 * persistDrafts and ends. Drafts are keyed by id, so saving an existing id replaces its entry
 * rather than adding a second one.
 */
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

import java.util.ArrayList;

public final class MultipleDraftAdStore$saveDraftAd$1 extends SuspendLambda implements Function2 {

    public int label;
    public final MultipleDraftAdStore this$0;
    public final AdDraftHolder $draftAd;

    public MultipleDraftAdStore$saveDraftAd$1(AdDraftHolder adDraftHolder, MultipleDraftAdStore multipleDraftAdStore, Continuation continuation) {
        super(continuation, 2);
        this$0 = multipleDraftAdStore;
        $draftAd = adDraftHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CollectionUtils.illegalState();
                }
                ResultUtils.throwOnFailure(obj);
                return UnitResult.INSTANCE;
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            MultipleDraftAdStore store = this$0;
            AdDraftHolder draftAd = $draftAd;
            // The label is set before the cache update and the emit, so a suspended emit resumes
            // straight into the persist step.
            this.label = 1;
            ArrayList draftIds = store.draftIds;
            String draftId = draftAd.id;
            // Removing the id first keeps each id at most once in draftIds, and if the id is
            // absent, remove does nothing. For example, with ids [a, b, c], saving b gives [b, a,
            // c], and saving a new d gives [d, a, b, c].
            draftIds.remove(draftId);
            // The map is updated before the id is added back, so snapshotDraftAds never meets an
            // id without an entry.
            store.draftsById.put(draftId, draftAd);
            // the saved draft moves to the front of the list
            draftIds.add(0, draftId);
            // Collectors see the updated list before the disk write begins.
            if (store.draftsState.emit(store.snapshotDraftAds(), this) == suspended || UnitResult.INSTANCE == suspended) {
                return suspended;
            }
        }
        MultipleDraftAdStore store = this$0;
        // A fresh snapshot is taken after resuming, so changes made while emit was suspended are
        // written as well.
        ImmutableList drafts = store.snapshotDraftAds();
        this.label = 2;
        // persistDrafts also emits the list again once it has written it.
        if (store.persistDrafts(drafts, this) == suspended) {
            return suspended;
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MultipleDraftAdStore$saveDraftAd$1($draftAd, this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.invokeLambda(obj2, obj, this);
    }
}
