package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs work off the main thread: coroutines and plain tasks alike go to the IO threads.
 */
public class BackgroundDispatcher extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    /** Runs the task in the context. */
    public void dispatch(Runnable task, CoroutineContext context) {
        dispatch(context, task);
    }
}
