package app.core;

/**
 * A request: its id and its contacts.
 */
public class RequestNode {
    public final IdNode id;
    public final java.util.List contacts;
    public final int kind;

    public RequestNode(IdNode id, java.util.List contacts, int kind) {
        this.id = id;
        this.contacts = contacts;
        this.kind = kind;
    }
}
