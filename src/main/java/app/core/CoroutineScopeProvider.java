package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Provides the coroutine scopes of the controllers the fragment component builds.
 */
public final class CoroutineScopeProvider {
    private CoroutineScopeProvider() {
    }

    /**
     * A new scope on the main thread; a failing child does not cancel the others.
     */
    public static CoroutineScope provide() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }
}
