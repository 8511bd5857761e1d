package app.core;

/** The server's result reply to a request. */
public class UnknownResponse extends ResponseState {
    public final Node node;

    public UnknownResponse(Node node) {
        this.node = node;
    }
}
