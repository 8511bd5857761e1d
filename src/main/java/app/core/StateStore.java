package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Keeps the state of a billing connection; for the ads actions, the scope their coroutines run
 * in, on the main thread, until it is cancelled.
 */
public class StateStore {
    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
