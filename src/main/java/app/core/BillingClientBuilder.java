package app.core;

import android.content.Context;

import com.facebook.payments.dcp.xapp.controller.InAppPurchaseControllerBase;

/**
 * Builds a {@link BillingClientWrapper} for an application context, with the controller that
 * receives purchase updates and the pending-purchases option.
 */
public class BillingClientBuilder {
    public final Context context;
    public InAppPurchaseControllerBase listener;
    public boolean pendingPurchasesEnabled;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    /** A new, not yet connected client with this builder's settings. */
    public BillingClientWrapper build() {
        return new BillingClientWrapper(context, listener, pendingPurchasesEnabled);
    }
}
