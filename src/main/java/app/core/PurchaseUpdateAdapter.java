package app.core;

import java.util.List;

/**
 * The billing connection's purchase listener: passes each purchase update on to the handler.
 */
public class PurchaseUpdateAdapter {
    public final PurchaseUpdateHandler handler;

    public PurchaseUpdateAdapter(PurchaseUpdateHandler handler) {
        this.handler = handler;
    }

    public void onPurchasesUpdated(BillingResponseCode responseCode, List purchases) {
        handler.onPurchasesUpdated(responseCode, purchases);
    }
}
