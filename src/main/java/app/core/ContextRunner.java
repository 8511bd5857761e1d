package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs a suspending block in another coroutine context, as Kotlin's withContext.
 */
public final class ContextRunner {
    public static Object runWithContext(Object continuation, CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        return BuildersKt.withContext(context, block, (Continuation) continuation);
    }
}
