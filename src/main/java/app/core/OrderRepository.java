package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The business's orders on the server: each one read, or its status set, over the app's one
 * connection. An order is the server's record, with its fields as attributes ("id", "status",
 * "buyer", "note", ...).
 */
public class OrderRepository {
    public final BusinessAddressStore connection;

    public OrderRepository(BusinessAddressStore connection) {
        this.connection = connection;
    }

    /** The order with the id, or null when the server has none. */
    public ProtocolNode load(String id) {
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "orders", "get", new String[]{"id", id}));
        ProtocolNode orders = reply == null ? null : reply.getChild("orders");
        return orders == null || orders.children.length == 0 ? null : orders.children[0];
    }

    /** Sets the order's status, with the note when there is one; whether the server took it. */
    public boolean setStatus(String id, String status, String note) {
        List<String> fields = new ArrayList<>(Arrays.asList("id", id, "status", status));
        if (note != null && !note.isEmpty()) {
            fields.addAll(Arrays.asList("note", note));
        }
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "orders", "set", fields.toArray(new String[0])));
        return reply != null && reply.getChild("orders") != null;
    }

    /** Keeps an order with the fields (name, value, ...), a new one without an "id"; its id, or null when refused. */
    public String save(String[] fields) {
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "orders", "set", fields));
        ProtocolNode orders = reply == null ? null : reply.getChild("orders");
        return orders == null || orders.children.length == 0 ? null : orders.children[0].getAttribute("id");
    }
}
