package app.core;

import java.util.List;

/**
 * Receives the purchases the billing connection reports when a purchase flow ends, and keeps the
 * latest report for the purchase flow to read.
 */
public class PurchaseUpdateHandler {
    public BillingResponseCode lastResponseCode;
    public List lastPurchases;

    public void onPurchasesUpdated(BillingResponseCode responseCode, List purchases) {
        this.lastResponseCode = responseCode;
        this.lastPurchases = purchases;
    }
}
