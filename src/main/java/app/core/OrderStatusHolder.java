package app.core;

import com.lanvedor.jid.UserJid;

/**
 * An order message as the order screens read it: the order the server keeps (its "id", "buyer",
 * "status", "payment_status", "payment_method", "note", ...), keyed by the buyer's chat.
 */
public class OrderStatusHolder extends MessageRecord {
    public final ProtocolNode order;

    public OrderStatusHolder(ProtocolNode order) {
        super(new FMessageKey(MessageQueue.toJid(order.getAttribute("buyer")), false, order.getAttribute("id")));
        this.order = order;
    }

    /** The order's payment: its method as the seller set it; null while none was set. */
    public ManualPayment paymentInfo() {
        String method = order.getAttribute("payment_method");
        return method == null ? null : new ManualPayment(new ManualPayment.Details(new ManualPayment.Method(method)));
    }

    /** The order's status; "pending" while the seller has set none. */
    public String status() {
        String status = order.getAttribute("status");
        return status == null ? "pending" : status;
    }

    /** The buyer of the order. */
    public UserJid buyer() {
        return (UserJid) key.remoteJid;
    }
}
