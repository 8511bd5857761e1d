package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A continuation that a callback resumes once, as Kotlin's suspendCoroutine builds it: the caller
 * hands it to the callback and returns {@link #getResult()}.
 */
public final class ResumableContinuation implements Continuation<Object> {
    private final SafeContinuation<Object> safeContinuation;

    public ResumableContinuation(Continuation<Object> caller) {
        this.safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(caller));
    }

    @Override
    public CoroutineContext getContext() {
        return safeContinuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safeContinuation.resumeWith(result);
    }

    /**
     * The value the callback has resumed with, or the suspended marker while it has not; a
     * failure it resumed with is thrown.
     */
    public Object getResult() {
        return safeContinuation.getOrThrow();
    }
}
