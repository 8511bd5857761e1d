package app.core;

import kotlin.coroutines.Continuation;

/** Starts a block in a child scope of the caller (kotlinx's coroutineScope). */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** The block's result once it and its children are done; the scope is the caller's continuation. */
    public static Object startInScope(ContextContinuation scope, kotlin.jvm.functions.Function2 block, ContextContinuation completion) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, completion.continuation);
    }
}
