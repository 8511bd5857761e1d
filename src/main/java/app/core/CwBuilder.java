package app.core;

import java.util.ArrayList;
import java.util.List;

/** Builds a protocol node of the messaging server's requests: its tag, attributes and children, in order. */
public class CwBuilder {
    public final String tag;
    public final List<NodeAttribute> attributes = new ArrayList<>();
    public final List<ProtocolNode> children = new ArrayList<>();

    public CwBuilder(String tag) {
        this.tag = tag;
    }

    public static CwBuilder create(String tag) {
        return new CwBuilder(tag);
    }

    /** The builder of a request's iq. */
    public static CwBuilder root() {
        return new CwBuilder("iq");
    }

    public static void put(CwBuilder builder, String name, String value) {
        builder.attributes.add(new NodeAttribute(name, value));
    }

    public static void putLong(CwBuilder builder, String name, long value) {
        put(builder, name, String.valueOf(value));
    }

    public static void putString(CwBuilder builder, String name, String value) {
        put(builder, name, value);
    }

    /** Adds the child's node to the parent. */
    public static void add(CwBuilder child, CwBuilder parent) {
        parent.addChild(child.build());
    }

    public void addChild(ProtocolNode child) {
        children.add(child);
    }

    public void addKey(KeyValue key) {
        attributes.add(new NodeAttribute(key.key, key.value));
    }

    public ProtocolNode build() {
        return ProtocolNode.create(tag, attributes.toArray(new NodeAttribute[0]), children.toArray(new ProtocolNode[0]));
    }
}
