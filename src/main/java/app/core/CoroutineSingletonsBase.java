package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Suspension helpers: the steps of kotlinx's suspendCancellableCoroutine, which the caller runs itself. */
public class CoroutineSingletonsBase {
    public CoroutineSingletonsBase() {
    }

    /**
     * A pending continuation for the suspending caller, cancellable with the caller's job. The
     * caller hands it to a callback and returns its getResult(): the suspended marker until the
     * callback resumes it.
     */
    public static PendingContinuation createContinuation(Continuation caller) {
        PendingContinuation continuation = new PendingContinuation(IntrinsicsKt.intercepted(caller));
        continuation.initCancellability();
        return continuation;
    }
}
