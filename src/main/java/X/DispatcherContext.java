package X;

import kotlin.coroutines.CoroutineContext;

/** Where a coroutine of the ads actions runs: its context, as a kotlinx scope gives it. */
public interface DispatcherContext {
    CoroutineContext getCoroutineContext();
}
