/*
 * Pairs an id value with an int kind, both set once when built.
 */
package app.core;

/**
 * A request's id.
 */
public class IdNode {
    public final NodeValue id;
    public final int kind;

    public IdNode(NodeValue id, int kind) {
        this.id = id;
        this.kind = kind;
    }
}
