package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * Jobs of coroutine contexts.
 */
public class DeferredFactory {
    /** The job of the context, which ends when the coroutine's work has ended. */
    public static PasskeyStatus async(CoroutineContext context) {
        return new PasskeyStatus((Job) context.get(Job.Key));
    }
}
