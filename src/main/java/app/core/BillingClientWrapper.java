package app.core;

import android.content.Context;

import app.standin.StoreBillingService;

import com.facebook.payments.dcp.xapp.controller.InAppPurchaseControllerBase;

/**
 * The app's client of the store's billing service. On this machine the service is
 * {@link StoreBillingService}, a stand-in that holds no purchases.
 */
public class BillingClientWrapper {
    public final Context context;
    public final InAppPurchaseControllerBase purchasesListener;
    public final boolean pendingPurchasesEnabled;
    private boolean ready;

    /** A client with no context or listener, as the app component provides before billing is set up. */
    public BillingClientWrapper() {
        this(null, null, false);
    }

    public BillingClientWrapper(Context context, InAppPurchaseControllerBase purchasesListener, boolean pendingPurchasesEnabled) {
        this.context = context;
        this.purchasesListener = purchasesListener;
        this.pendingPurchasesEnabled = pendingPurchasesEnabled;
    }

    /** Whether a connection to the billing service was set up successfully. */
    public boolean isReady() {
        return ready;
    }

    /** Asks the billing service to set up a connection and tells the listener its answer. */
    public void startConnection(BillingSetupListener listener) {
        BillingResponseCode responseCode = StoreBillingService.setUpConnection();
        ready = responseCode == BillingResponseCode.SUCCESSFUL;
        listener.onBillingSetupFinished(responseCode);
    }

    /** Answers the products of the query: the billing service lists none for this app. */
    public void queryProductDetails(ProductQueryParams params, ProductDetailsListener listener) {
        listener.onProductDetailsResponse(ready ? BillingResponseCode.SUCCESSFUL : BillingResponseCode.BILLING_UNAVAILABLE, new java.util.ArrayList<>());
    }
}
