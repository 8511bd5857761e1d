/*
 * Holds kotlinx's IO dispatcher as the shared background coroutine context; never instantiated.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Where a launched coroutine runs. */
public final class DispatchContext {
    public static final CoroutineContext BACKGROUND = Dispatchers.getIO();

    private DispatchContext() {
    }
}
