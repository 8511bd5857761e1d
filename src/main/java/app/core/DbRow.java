package app.core;

/**
 * A notification the server pushed to the app's connection, as its handler reads it: the node,
 * whose type is the tag of its first child (a channel notification's join, leave, metadata, ...).
 */
public class DbRow extends ProtocolNode {
    public DbRow(ProtocolNode node) {
        super(node.tag, node.attributes, node.children, node.content);
    }

    /** The notification's kind: the tag of its first child, empty when it has none. */
    public NodeAttribute getType() {
        return new NodeAttribute("type", children == null || children.length == 0 ? "" : children[0].tag);
    }

    /** Fails unless the row is a node with the tag. */
    public static void checkTag(DbRow row, String tag) throws DbException {
        if (!tag.equals(row.tag)) {
            throw DbException.create("expected " + tag + ", got " + row.tag);
        }
    }
}
