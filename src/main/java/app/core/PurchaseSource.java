package app.core;

/**
 * Where a purchase was started from (a screen or entry point), reported with the purchase.
 */
public class PurchaseSource {
    public final String source;

    public PurchaseSource(String source) {
        this.source = source;
    }
}
