package app.core;

import android.content.Context;

/**
 * Collects the settings of a billing connection: the purchase listener and whether pending
 * purchases are enabled.
 */
public class BillingConnectionBuilder {
    public final Context context;
    public PurchaseUpdateAdapter listener;
    public boolean pendingPurchasesEnabled;

    public BillingConnectionBuilder(Context context) {
        this.context = context;
    }

    public BillingConnection build() {
        return new BillingConnection(context, listener, pendingPurchasesEnabled);
    }
}
