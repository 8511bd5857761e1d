package app.core;

import java.util.List;

/**
 * What the server verified: the product details and the verified entries.
 */
public class PurchaseFetchResult {
    public final List details;
    public final List entries;

    public PurchaseFetchResult(List details, List entries) {
        this.details = details;
        this.entries = entries;
    }
}
