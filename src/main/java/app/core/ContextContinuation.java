/*
 * Wraps a continuation so that it reports a given coroutine context, and passes every resumption
 * unchanged to the wrapped continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The caller's continuation with the context a scoped flow runs in. */
public final class ContextContinuation implements Continuation<Object> {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ContextContinuation(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        // This is returned instead of the wrapped continuation's own context, so code resuming
        // through this wrapper sees the scoped flow's context.
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
