package app.core;

/**
 * A request that creates an order; the request that failed waits here for a retry.
 */
public class OrderRequest {
    public ResultCallback callback;

    /** The request to repeat once a direct connection is made, or null. */
    public Runnable pendingRequest;

    /** Sends the request again. */
    public void retry(Runnable pendingRequest) {
        pendingRequest.run();
    }
}
