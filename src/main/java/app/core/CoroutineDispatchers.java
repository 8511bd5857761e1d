package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the app's loaders run on by name. */
public final class CoroutineDispatchers {
    /** Where disk and database reads run. */
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
