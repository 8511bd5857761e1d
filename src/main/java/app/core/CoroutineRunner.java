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

    /** Runs the suspend block (one that does not suspend) and gives its result as a live result. */
    public static AsyncOperation run(kotlin.jvm.functions.Function2 block) {
        try {
            return new AsyncOperation(kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** Runs the block (a collector's emitting body) while its live data is observed. */
    public static AsyncOperation launch(kotlin.jvm.functions.Function2 block) {
        AsyncOperation operation = new AsyncOperation();
        CoroutineEnv.liveDataOf(block).observeForever(operation::update);
        return operation;
    }

    /** The same as {@link #launch}. */
    public static AsyncOperation runCoroutine(kotlin.jvm.functions.Function2 block) {
        return launch(block);
    }
}
