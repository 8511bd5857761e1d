package app.core;

/**
 * A request that creates an order; the request that failed waits here for a retry.
 */
public class OrderRequest {
    public ResultCallback callback;
    /** As a row of the orders hub: the buyer's chat and name, the request's text and its time. */
    public ChatInfo2 chatInfo;
    public String name;
    public String subtitle;
    public String detail;

    /** The request to repeat once a direct connection is made, or null. */
    public Runnable pendingRequest;

    /** Sends the request again. */
    public void retry(Runnable pendingRequest) {
        pendingRequest.run();
    }
}
