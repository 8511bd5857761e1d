/*
 * Turns a coroutine dispatcher into a new CoroutineScope, which also gets its own Job because a
 * dispatcher carries none.
 */
package core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Coroutine scopes of a dispatcher. */
public final class Scopes {
    private Scopes() {
    }

    public static CoroutineScope scopeOf(CoroutineDispatcher dispatcher) {
        return CoroutineScopeKt.CoroutineScope(dispatcher);
    }
}
