package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * kotlinx's SafeCollector: forwards values to the downstream collector while the collecting
 * coroutine is active; after {@link #release} it takes no more values.
 */
public final class CancellableCollector implements CompletionCallback {
    public final CoroutineContext context;
    public FlowCollector downstream;

    public CancellableCollector(CoroutineContext context, FlowCollector downstream) {
        this.context = context;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Consumer continuation) {
        if (downstream == null) {
            throw new IllegalStateException("Flow collector was used after its action ended");
        }
        JobKt.ensureActive(continuation.getContext());
        return downstream.emit(value, continuation);
    }

    @Override
    public void release() {
        downstream = null;
    }
}
