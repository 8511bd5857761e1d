package app.core;

import kotlin.coroutines.Continuation;

/**
 * Builds the continuations that suspending calls wait on.
 */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    /** A continuation of the caller that a callback resumes once, as suspendCoroutine makes. */
    public static ResumableContinuation newSafeContinuation(Continuation caller) {
        return new ResumableContinuation(caller);
    }

    /** A cancellable suspension of the caller, as suspendCancellableCoroutine makes. */
    public static SuspendedCall newCancellable(Continuation caller) {
        return new SuspendedCall(caller);
    }
}
