package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Coroutine scopes over the app's dispatchers. */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    /** A scope whose coroutines run on the dispatcher. */
    public static CoroutineScope scopeFor(CoroutineContext dispatcher) {
        return CoroutineScopeKt.CoroutineScope(dispatcher);
    }
}
