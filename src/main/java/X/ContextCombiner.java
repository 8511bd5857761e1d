package X;

import kotlin.coroutines.CoroutineContext;

/**
 * Joins two coroutine contexts, the right one's elements winning.
 */
public final class ContextCombiner {
    private ContextCombiner() {
    }

    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
