package app.core;

import java.util.Collection;

/** Builds a request node for the messaging server: its tag, attributes and children. */
public class RequestBuilder {
    private final Node node;

    private RequestBuilder(String tag) {
        this.node = new Node(tag);
    }

    /** An iq. */
    public static RequestBuilder create() {
        return new RequestBuilder("iq");
    }

    /** A child node of the given tag. */
    public static RequestBuilder createList(String tag) {
        return new RequestBuilder(tag);
    }

    public static void setField(RequestBuilder builder, String name, Object value) {
        builder.node.attributes.put(name, String.valueOf(value));
    }

    public static void setAttribute(RequestBuilder builder, String name, String value) {
        builder.node.attributes.put(name, value);
    }

    public void setChildren(Collection children) {
        node.parts.addAll(children);
    }

    public Node build() {
        return node;
    }
}
