package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Starts suspend blocks in a scope, on the given dispatcher: launch for a job, async for a result.
 * The first argument names the caller's config or runner; the block does not depend on it.
 */
public final class Observables {
    private Observables() {
    }

    public static Job launch(Object owner, kotlin.jvm.functions.Function2 block, CoroutineScope scope, CoroutineContext context) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static Deferred async(Object owner, kotlin.jvm.functions.Function2 block, CoroutineScope scope, CoroutineContext context) {
        return BuildersKt.async(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** Runs the block on the dispatcher's context and hands its value to the continuation. */
    public static Object withContext(kotlin.coroutines.Continuation continuation, X.DispatcherContext dispatcher, kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.BuildersKt.withContext(dispatcher.getCoroutineContext(), block, continuation);
    }
}
