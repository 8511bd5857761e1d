package app.core;

/**
 * An order a buyer placed, as the server keeps it: its id, the buyer, its status and its total, and the payments made on it.
 */
public class Order {
    public final String id;
    public final ChatInfo2 chatInfo;
    public final String name;
    public final String subtitle;
    public final String detail;
    public final double total;
    public final String currency;
    public Payment payment;

    public Order(ProtocolNode record) {
        this.id = record.getAttribute("id");
        this.chatInfo = new ChatInfo2(new ChatKey(record.getAttribute("buyer"), "s.whatsapp.net"));
        this.name = "+" + record.getAttribute("buyer");
        String status = record.getAttribute("status");
        this.subtitle = status == null ? "pending" : status;
        this.detail = record.getAttribute("note");
        String total = record.getAttribute("total");
        this.total = total == null ? 0 : Double.parseDouble(total);
        String currency = record.getAttribute("currency");
        this.currency = currency == null ? "USD" : currency;
    }

    /** The payments made on an order: how many, and their sum. */
    public static class Payment {
        public int count;
        public Money money;
    }

    /** An amount of money in a currency. */
    public static class Money {
        public String currency;
        public long amount;
    }
}
