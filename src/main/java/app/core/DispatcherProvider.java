package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Coroutine scopes over the app's dispatchers. */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    /** A scope whose coroutines run on the dispatcher. */
    public static CoroutineScope scopeFor(CoroutineContext dispatcher) {
        return CoroutineScopeKt.CoroutineScope(dispatcher);
    }

    /** Runs the block on a background dispatcher and resumes the continuation with its result. */
    public static Object runOnDispatcher(Object continuation, kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), block, (kotlin.coroutines.Continuation) continuation);
    }
}
