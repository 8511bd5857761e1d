package app.core;

/**
 * The price of sending a premium message: the currency, the price of one recipient, the tax and
 * how many payment flows an account may complete before it has to keep a balance, and the
 * account's balance as the server keeps it.
 */
public class PricingInfo {
    public final String currency;
    public final float unitPrice;
    public final float taxPercent;
    public final int maxCompletedFlows;
    /** The account's balance on the server, in the currency; none by default. */
    public final float balance;

    public PricingInfo(String currency, float unitPrice, float taxPercent, int maxCompletedFlows) {
        this(currency, unitPrice, taxPercent, maxCompletedFlows, 0f);
    }

    public PricingInfo(String currency, float unitPrice, float taxPercent, int maxCompletedFlows, float balance) {
        this.currency = currency;
        this.unitPrice = unitPrice;
        this.taxPercent = taxPercent;
        this.maxCompletedFlows = maxCompletedFlows;
        this.balance = balance;
    }

    /** The price of sending to the recipients, tax included. */
    public static float totalPrice(PricingInfo pricing, int recipientCount) {
        float subtotal = recipientCount * pricing.unitPrice;
        return subtotal + pricing.taxPercent / 100.0f * subtotal;
    }

    /** The pricing of the server's checkout node. */
    public static PricingInfo fromNode(ProtocolNode node) {
        return new PricingInfo(node.getAttribute("currency"), Float.parseFloat(node.getAttribute("unit_price")),
                Float.parseFloat(node.getAttribute("tax_percent")), Integer.parseInt(node.getAttribute("max_flows")),
                node.getAttribute("balance") == null ? 0f : Float.parseFloat(node.getAttribute("balance")));
    }
}
