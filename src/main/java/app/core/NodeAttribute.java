package app.core;

/**
 * A name and value on a protocol node. An iq's five attributes sit in fixed slots: the addressee
 * first, then the id, the request type, the namespace and the server-side message id.
 */
public class NodeAttribute {
    /** The address of the messaging server, to which the app's requests go. */
    public static final String SERVER = "server";

    public final String name;
    public final String value;

    public NodeAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** The addressee attribute: the request goes to the server. */
    public static NodeAttribute firstAttribute() {
        return new NodeAttribute("to", SERVER);
    }

    /**
     * The five attributes of an iq to the server: addressee, id, request type ("get" or "set"),
     * the thrift namespace and the server-side message id.
     */
    public static NodeAttribute[] iq(String id, String type, String smaxId) {
        NodeAttribute[] attributes = new NodeAttribute[5];
        addFirstAttribute(attributes, 0);
        attributes[1] = new NodeAttribute("id", id);
        attributes[2] = new NodeAttribute("type", type);
        addMiddleAttribute("xmlns", "fb:thrift_iq", attributes);
        addLastAttribute("smax_id", smaxId, attributes);
        return attributes;
    }

    /** Puts the addressee attribute into the slot. */
    public static void addFirstAttribute(NodeAttribute[] attributes, int index) {
        attributes[index] = firstAttribute();
    }

    /** Puts the id into slot 1 and marks the request as one that sets data (slot 2). */
    public static void addIdAttribute(NodeAttribute[] attributes, NodeAttribute id) {
        attributes[1] = id;
        attributes[2] = new NodeAttribute("type", "set");
    }

    /** Puts the id attribute into the first slot and marks the request as one that sets data in the second. */
    public static void addIdAttributes(String name, String value, NodeAttribute[] attributes, int idIndex, int typeIndex) {
        attributes[idIndex] = new NodeAttribute(name, value);
        attributes[typeIndex] = new NodeAttribute("type", "set");
    }

    /** Puts the namespace attribute into slot 3. */
    public static void addMiddleAttribute(String name, String value, NodeAttribute[] attributes) {
        attributes[3] = new NodeAttribute(name, value);
    }

    /** Puts the last attribute into slot 4. */
    public static void addLastAttribute(String name, String value, NodeAttribute[] attributes) {
        attributes[4] = new NodeAttribute(name, value);
    }
}
