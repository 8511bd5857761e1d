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
        if ("captured".equals(record.getAttribute("payment_status"))) {
            payment = new Payment();
            payment.count = 1;
            payment.money = new Money();
            payment.money.currency = this.currency;
            payment.money.amount = Math.round(this.total * 1000);
        }
    }

    /**
     * The payments made on the orders in the first paid order's currency, in its thousandths: how
     * many of them were paid and their sum.
     */
    public static Payment paymentsOf(java.util.List<Order> orders) {
        Payment payments = new Payment();
        payments.money = new Money();
        for (Order order : orders) {
            if (order.payment != null && (payments.money.currency == null || payments.money.currency.equals(order.payment.money.currency))) {
                payments.count += order.payment.count;
                payments.money.currency = order.payment.money.currency;
                payments.money.amount += order.payment.money.amount;
            }
        }
        return payments;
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
