package app.core;

/**
 * The catalog service's requests (namespace w:biz:catalog): a record kind ("products",
 * "collections", "orders", "order_requests") with an action ("get", "set", "delete") and items
 * whose attributes are the records' fields.
 */
public final class CatalogRequests {
    private CatalogRequests() {
    }

    /** The iq for the kind and action with one item per field list: name, value, name, value, ... */
    public static ProtocolNode iq(BusinessAddressStore connection, String kind, String action, String[]... items) {
        ProtocolNode[] children = new ProtocolNode[items.length];
        for (int i = 0; i < items.length; i++) {
            NodeAttribute[] fields = new NodeAttribute[items[i].length / 2];
            for (int j = 0; j < fields.length; j++) {
                fields[j] = new NodeAttribute(items[i][2 * j], items[i][2 * j + 1]);
            }
            children[i] = new ProtocolNode("item", null, fields);
        }
        NodeAttribute[] attributes = {new NodeAttribute("id", connection.nextId()), new NodeAttribute("xmlns", "w:biz:catalog"),
                new NodeAttribute("type", "get".equals(action) ? "get" : "set")};
        return ProtocolNode.create("iq", attributes, new ProtocolNode[]{ProtocolNode.create(kind, new NodeAttribute[]{new NodeAttribute("action", action)}, children)});
    }
}
