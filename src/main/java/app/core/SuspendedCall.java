package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A cancellable suspension of a coroutine until a callback resumes it, as suspendCancellableCoroutine makes. */
public class SuspendedCall {
    public final CancellableContinuationImpl continuation;

    public SuspendedCall(Continuation caller) {
        continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(caller), 1);
        continuation.initCancellability();
    }

    public void resume(Object value) {
        continuation.resumeWith(value);
    }

    public void resumeWithException(Exception exception) {
        continuation.resumeWith(kotlin.ResultKt.createFailure(exception));
    }

    public void cancel() {
        continuation.cancel(null);
    }

    /** The handler runs if the coroutine is cancelled while suspended. */
    public void invokeOnCancel(kotlin.jvm.functions.Function1 handler) {
        continuation.invokeOnCancellation(handler);
    }

    /** COROUTINE_SUSPENDED while waiting, else the value it was resumed with. */
    public Object awaitResult() {
        return continuation.getResult();
    }
}
