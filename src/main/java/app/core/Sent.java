package app.core;

/** The server's error reply to a request. */
public class Sent extends ResponseState {
    public final Node node;

    public Sent(Node node) {
        this.node = node;
    }
}
