package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a protocol stanza: a tag with attributes, a text content and child nodes, as the app
 * sends it to the messaging server and reads the server's replies.
 */
public class ProtocolNode {
    public final String tag;
    public final String content;
    public final NodeAttribute[] attributes;
    public final ProtocolNode[] children;

    public ProtocolNode(String tag, String content, NodeAttribute[] attributes) {
        this(tag, attributes, null, content);
    }

    public ProtocolNode(String tag, NodeAttribute[] attributes, ProtocolNode[] children, String content) {
        this.tag = tag;
        this.content = content;
        this.attributes = attributes == null ? new NodeAttribute[0] : attributes;
        this.children = children == null ? new ProtocolNode[0] : children;
    }

    /** A node with child nodes and no text. */
    public static ProtocolNode create(String tag, NodeAttribute[] attributes, ProtocolNode[] children) {
        return new ProtocolNode(tag, attributes, children, null);
    }

    /** A node that holds the one given child. */
    public static ProtocolNode wrap(ProtocolNode child, String tag, NodeAttribute[] attributes) {
        return new ProtocolNode(tag, attributes, new ProtocolNode[]{child}, null);
    }

    /** The value of the attribute with the name, or null. */
    public String getAttribute(String name) {
        for (NodeAttribute attribute : attributes) {
            if (attribute != null && attribute.name.equals(name)) {
                return attribute.value;
            }
        }
        return null;
    }

    /** The first child with the tag, or null. */
    public ProtocolNode getChild(String tag) {
        for (ProtocolNode child : children) {
            if (child.tag.equals(tag)) {
                return child;
            }
        }
        return null;
    }

    /** All children with the tag. */
    public List<ProtocolNode> getChildren(String tag) {
        List<ProtocolNode> found = new ArrayList<>();
        for (ProtocolNode child : children) {
            if (child.tag.equals(tag)) {
                found.add(child);
            }
        }
        return found;
    }
}
