package app.core;

/**
 * A name and value attribute of a protocol node (the catalog requests' name for NodeAttribute);
 * the statics fill attribute arrays.
 */
public class Attribute extends NodeAttribute {
    public Attribute(String name, String value) {
        super(name, value);
    }

    /**
     * Puts the attribute in the first slot. Returns true only when the array has no slot, so
     * callers use the result as the index of the next free child slot (0).
     */
    public static boolean setFirst(String name, String value, Attribute[] attributes) {
        if (attributes.length == 0) {
            return true;
        }
        attributes[0] = new Attribute(name, value);
        return false;
    }

    public static void put(String name, String value, Attribute[] attributes, int index) {
        attributes[index] = new Attribute(name, value);
    }

    /** Puts the attribute in the first empty slot. */
    public static void append(String name, String value, Attribute[] attributes) {
        for (int i = 0; i < attributes.length; i++) {
            if (attributes[i] == null) {
                attributes[i] = new Attribute(name, value);
                return;
            }
        }
        throw new IllegalStateException("no free attribute slot for " + name);
    }

    /** Copies the non-null attributes into the node's attributes. */
    public static void putAll(Node node, Attribute[] attributes) {
        if (attributes != null) {
            for (Attribute attribute : attributes) {
                if (attribute != null) {
                    node.attributes.put(attribute.name, attribute.value);
                }
            }
        }
    }
}
