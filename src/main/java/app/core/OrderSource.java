package app.core;

import java.util.ArrayList;
import java.util.List;

/** The business's orders of one chat on the server: those whose buyer is the chat's user. */
public class OrderSource {
    public final BusinessAddressStore connection;

    public OrderSource(BusinessAddressStore connection) {
        this.connection = connection;
    }

    /** The chat's orders, in the order the server keeps them. */
    public List<Order> ordersOf(ChatRef chatRef) {
        List<Order> orders = new ArrayList<>();
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "orders", "get"));
        ProtocolNode records = reply == null ? null : reply.getChild("orders");
        if (records != null) {
            for (ProtocolNode record : records.getChildren("item")) {
                if (chatRef.jid.user.equals(record.getAttribute("buyer"))) {
                    orders.add(new Order(record));
                }
            }
        }
        return orders;
    }
}
