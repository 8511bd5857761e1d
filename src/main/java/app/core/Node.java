package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of the protocol tree the app exchanges with its server: a tag and attributes by name.
 * Builder and config classes extend it with the no-argument form.
 */
public class Node {
    public String tag;
    public Map<String, Object> attributes = new LinkedHashMap<>();

    public Node() {
    }

    public Node(String tag) {
        this.tag = tag;
    }

    /** The attribute as an int; a missing or non-numeric attribute throws NodeException. */
    public static int getInt(Node node, String name) throws NodeException {
        Object value = node.attributes.get(name);
        if (value == null) {
            throw new NodeException("missing attribute " + name + " in " + node.tag);
        }
        try {
            return Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            throw new NodeException("attribute " + name + " of " + node.tag + " is not a number: " + value);
        }
    }

    /** The attribute as a jid of the given class; a missing attribute or one of another type throws NodeException. */
    public Object getJid(Class jidClass, String name) throws NodeException {
        Object value = attributes.get(name);
        if (!jidClass.isInstance(value)) {
            throw new NodeException("attribute " + name + " of " + tag + " is not a " + jidClass.getSimpleName() + ": " + value);
        }
        return value;
    }

    /** The node's text content, null when it has none. */
    public String text;

    public String getText() {
        return text;
    }

    /** The parts a builder node registered under itself, in order. */
    public List<Node> parts = new ArrayList<>();

    /**
     * The exception a builder node throws when a part is set twice: the template with "{}"
     * replaced by the given text, after the node's class name.
     */
    public static IllegalStateException error(Node node, String template, CharSequence text) {
        return new IllegalStateException(node.getClass().getSimpleName() + ": " + template.replace("{}", text));
    }

    /** Takes a part from the provider, checks it is there and registers it under this node. */
    @SuppressWarnings("unchecked")
    public <T extends Node> T create(Provider provider) {
        Object value = provider.get();
        Guards.checkNotNull(value);
        T part = (T) value;
        register(part);
        return part;
    }

    /** Adds the part after the parts registered under this node before. */
    public void register(Node part) {
        parts.add(part);
    }

    /** Clears what an earlier configuration left in this node: attributes, text and parts. */
    public void initialize() {
        attributes.clear();
        text = null;
        parts.clear();
    }

    /** A node with text content and the given attributes (null for none). */
    public Node(String tag, String text, Attribute[] attributes) {
        this.tag = tag;
        this.text = text;
        Attribute.putAll(this, attributes);
    }

    /** A node with the attributes and the child nodes; null entries of either are skipped. */
    public static Node create(String tag, Attribute[] attributes, Node[] children) {
        Node node = new Node(tag);
        Attribute.putAll(node, attributes);
        if (children != null) {
            for (Node child : children) {
                if (child != null) {
                    node.parts.add(child);
                }
            }
        }
        return node;
    }

    /** An IQ stanza with the attributes that wraps the node. */
    public static Node newIq(Node node, Attribute[] attributes) {
        return create("iq", attributes, new Node[] {node});
    }

    /** The same node as the connection sends it: attribute values as text, the parts as children. */
    public ProtocolNode toProtocolNode() {
        NodeAttribute[] nodeAttributes = attributes.entrySet().stream()
                .map(attribute -> new NodeAttribute(attribute.getKey(), String.valueOf(attribute.getValue()))).toArray(NodeAttribute[]::new);
        return new ProtocolNode(tag, nodeAttributes, parts.stream().map(Node::toProtocolNode).toArray(ProtocolNode[]::new), text);
    }

    /** The child nodes of the tag, in order. */
    public List<Node> getChildren(String childTag) {
        List<Node> children = new ArrayList<>();
        for (Node part : parts) {
            if (childTag.equals(part.tag)) {
                children.add(part);
            }
        }
        return children;
    }

    /** The first child of the tag; a reply without one throws ParseException. */
    public Node getChild(String childTag) throws ParseException {
        List<Node> children = getChildren(childTag);
        if (children.isEmpty()) {
            throw new ParseException("missing child " + childTag + " in " + tag);
        }
        return children.get(0);
    }

    /** The attribute; a missing one throws ParseException. */
    public String getString(String name) throws ParseException {
        return get(this, name);
    }

    /** The node's attribute; a missing one throws ParseException. */
    public static String get(Node node, String name) throws ParseException {
        Object value = node.attributes.get(name);
        if (value == null) {
            throw new ParseException("missing attribute " + name + " in " + node.tag);
        }
        return value.toString();
    }

    /** The first child of the tag, or null when there is none. */
    public Node optChild(String childTag) {
        List<Node> children = getChildren(childTag);
        return children.isEmpty() ? null : children.get(0);
    }

    /** The attribute, or the fallback when it is missing. */
    public String getStringOr(String name, String fallback) {
        Object value = attributes.get(name);
        return value == null ? fallback : value.toString();
    }

    /** The attribute as a long; a missing or non-numeric one throws ParseException. */
    public long getLong(String name) throws ParseException {
        try {
            return Long.parseLong(getString(name));
        } catch (NumberFormatException e) {
            throw new ParseException("attribute " + name + " of " + tag + " is not a number");
        }
    }

    /** The attribute as an int; a missing or non-numeric one throws ParseException. */
    public int getInt(String name) throws ParseException {
        return (int) getLong(name);
    }

    /** The first child of the tag, as {@link #getChild}. */
    public Node child(String childTag) throws ParseException {
        return getChild(childTag);
    }

    /** The node's text. */
    public String text() {
        return text;
    }

    /** The node's attribute, or null when it is missing. */
    public static String optString(Node node, String name) {
        Object value = node.attributes.get(name);
        return value == null ? null : value.toString();
    }
}
