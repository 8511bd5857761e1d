package app.core;

/**
 * Resumes the caller waiting for a product query with its answer.
 */
public class ProductQueryCallback {
    public final PendingContinuation continuation;

    public ProductQueryCallback(PendingContinuation continuation) {
        this.continuation = continuation;
    }
}
