package app.core;

import kotlinx.coroutines.TimeoutKt;

/** Bounds a suspending block by a time limit. */
public final class Timeout {
    private Timeout() {
    }

    /** The block's value, or null when it has not finished within the milliseconds given. */
    @SuppressWarnings("unchecked")
    public static Object withTimeoutOrNull(kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function2 block, long millis) {
        return TimeoutKt.withTimeoutOrNull(millis, block, continuation);
    }
}
