/*
 * Holds a suspended readPersistedDrafts call on one MultipleDraftAdStore: its step in label, two
 * saved locals and the latest result. invokeSuspend records the result, sets label's sign bit and
 * calls readPersistedDrafts again with this continuation.
 */
package core;

import app.core.ContinuationImplBase;

import com.lanvedor.adscreation.lwi.store.MultipleDraftAdStore;

/** The state of a suspended {@code MultipleDraftAdStore} call, resumed where it stopped. */
public final class ReadPersistedContinuation extends ContinuationImplBase {
    public final MultipleDraftAdStore store;
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;

    public ReadPersistedContinuation(MultipleDraftAdStore store, Object completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return store.readPersistedDrafts(this);
    }
}
