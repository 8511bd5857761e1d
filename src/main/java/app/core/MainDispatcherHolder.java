/*
 * Keeps one shared main-thread coroutine dispatcher, read once when the class initialises.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The main thread's coroutine dispatcher. */
public final class MainDispatcherHolder {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
