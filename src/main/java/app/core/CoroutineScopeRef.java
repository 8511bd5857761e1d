package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope under the app's name; it runs in the context of the scope it wraps. */
public final class CoroutineScopeRef implements CoroutineScope {
    public final CoroutineScope scope;

    public CoroutineScopeRef(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
