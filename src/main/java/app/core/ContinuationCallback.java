package app.core;

/**
 * A callback that resumes a waiting continuation with the result it is given.
 */
public class ContinuationCallback {
    public final ResumableContinuation continuation;

    public ContinuationCallback(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    /** Resumes the continuation with the result. */
    public void onResult(Object result) {
        continuation.resumeWith(result);
    }
}
