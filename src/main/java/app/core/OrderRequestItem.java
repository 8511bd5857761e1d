package app.core;

import com.lanvedor.jid.UserJid;

/**
 * One order request a buyer sent, as the server keeps it: its id, the buyer, the request's
 * message and its text.
 */
public class OrderRequestItem {
    public final String id;
    public final UserJid buyer;
    public final String messageId;
    public final String text;

    public OrderRequestItem(ProtocolNode record) {
        this.id = record.getAttribute("id");
        this.buyer = new UserJid(record.getAttribute("buyer"), "s.whatsapp.net");
        this.messageId = record.getAttribute("message_id");
        this.text = record.getAttribute("text");
    }

    @Override
    public String toString() {
        return "+" + buyer.user + ": " + text;
    }
}
