/*
 * Start action for the store's drafts flow. It launches the disk load on the I/O scope and returns
 * at once without waiting for it. It never suspends, so any label other than 0 is rejected.
 */
package com.lanvedor.adscreation.lwi.store;

import app.core.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import core.Coroutines;
import app.core.Function2;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

public final class MultipleDraftAdStore$draftAds$1 extends SuspendLambda implements Function2 {

    public int label;
    public final MultipleDraftAdStore this$0;

    public MultipleDraftAdStore$draftAds$1(MultipleDraftAdStore multipleDraftAdStore, Continuation continuation) {
        super(continuation, 2);
        this$0 = multipleDraftAdStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw CollectionUtils.illegalState();
        }
        ResultUtils.throwOnFailure(obj);
        CoroutineScope scope = this$0.ioScope;
        // The load is launched rather than awaited, so starting the flow does not wait for file
        // reading and decryption. The loaded drafts arrive later through draftsState, after the
        // merge step runs on mainScope.
        Coroutines.launch(new MultipleDraftAdStore$loadDraftAds$1(this$0, null), scope);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        MultipleDraftAdStore store = this$0;
        // Each invoke builds a fresh instance with the given continuation, and the first argument
        // is ignored.
        return UnitResult.create(new MultipleDraftAdStore$draftAds$1(store, continuation));
    }
}
