package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The coroutine dispatchers the app names: kotlinx's.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
