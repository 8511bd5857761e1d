package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts suspend blocks as coroutines.
 */
public class CoroutineRunner {
    public static final CoroutineRunner INSTANCE = new CoroutineRunner();

    /** Starts the block in the scope, with the context added to the scope's, and returns its job. */
    public static PasskeyStatus launch(CoroutineContext context, kotlin.jvm.functions.Function2 block, CoroutineScope scope, CoroutineStart start) {
        return new PasskeyStatus(BuildersKt.launch(scope, context, start, block));
    }
}
