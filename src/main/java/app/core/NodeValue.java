package app.core;

/**
 * A value of a request node, with the kind of value it is.
 */
public class NodeValue {
    public final Object value;
    public final int kind;

    public NodeValue(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
