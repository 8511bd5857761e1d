package app.core;

/**
 * A purchase the server verified: its order id.
 */
public class PurchaseEntry {
    public final String orderId;

    public PurchaseEntry(String orderId) {
        this.orderId = orderId;
    }
}
