package app.core;

/** A request that did not reach the ads server. */
public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }
}
