/*
 * Holds the network requester it is built with, for code that needs it.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class RequestWrapper {
    public final NetworkRequester networkRequester;

    public RequestWrapper(NetworkRequester networkRequester) {
        this.networkRequester = networkRequester;
    }
}
