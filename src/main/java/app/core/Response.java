package app.core;

/**
 * A server reply as the request callbacks get it: its result.
 */
public class Response {
    public final Result result;

    public Response(Result result) {
        this.result = result;
    }
}
