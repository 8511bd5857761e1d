package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Contexts that work is dispatched in.
 */
public class SchedulerHolder {
    public static final CoroutineContext DEFAULT_CONTEXT = EmptyCoroutineContext.INSTANCE;
}
