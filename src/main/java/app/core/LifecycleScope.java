package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope bound to a lifecycle: its coroutines are cancelled when the lifecycle is
 * destroyed.
 */
public class LifecycleScope implements CoroutineScope {
    public final CoroutineScope scope;

    public LifecycleScope(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
