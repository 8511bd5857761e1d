package app.core;

/**
 * The reply of one request, as the parsers see it.
 */
public class ResponseWrapper {
    public final HttpResponse response;

    public ResponseWrapper(HttpResponse response) {
        this.response = response;
    }
}
