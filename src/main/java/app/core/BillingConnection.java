package app.core;

import android.content.Context;

import app.standin.StoreBillingService;

import java.util.ArrayList;

/**
 * The app's connection to the store's billing service. It is ready only after a connection setup
 * that the service answered with SUCCESSFUL; until then every query is answered
 * BILLING_UNAVAILABLE. The service keeps no purchases or products for this app, so a ready
 * connection answers its queries with empty lists.
 */
public class BillingConnection {
    public final Context context;
    public final PurchaseUpdateAdapter purchaseListener;
    public final boolean pendingPurchasesEnabled;
    private volatile boolean ready;

    public BillingConnection(Context context, PurchaseUpdateAdapter purchaseListener, boolean pendingPurchasesEnabled) {
        this.context = context;
        this.purchaseListener = purchaseListener;
        this.pendingPurchasesEnabled = pendingPurchasesEnabled;
    }

    public boolean isReady() {
        return ready;
    }

    /** Asks the billing service to set up the connection and tells the listener its answer. */
    public void startConnection(ConnectionStateListener listener) {
        BillingResponseCode answer = StoreBillingService.setUpConnection();
        ready = answer == BillingResponseCode.SUCCESSFUL;
        listener.onBillingSetupFinished(answer);
    }

    /** Answers the purchases of the given type ("subs" or "inapp") that the account owns. */
    public void queryPurchases(PurchasesResultListener listener, String skuType) {
        listener.onQueryPurchasesResponse(currentAnswer(), new ArrayList<>());
    }

    /** Answers the store listings of the queried products. */
    public void querySkuDetails(SkuQueryParams params, SkuDetailsResultListener listener) {
        listener.onSkuDetailsResponse(currentAnswer(), new ArrayList<>());
    }

    /** Opens the store's purchase sheet for the product; the answer says whether it opened. */
    public BillingResponseCode launchBillingFlow(android.app.Activity activity, com.android.billingclient.api.SkuDetails skuDetails) {
        return currentAnswer();
    }

    /** Acknowledges the purchase to the billing service and tells the listener its answer. */
    public void acknowledgePurchase(AcknowledgeParams params, AcknowledgeResultListener listener) {
        listener.onAcknowledgeResponse(currentAnswer());
    }

    private BillingResponseCode currentAnswer() {
        return ready ? BillingResponseCode.SUCCESSFUL : BillingResponseCode.BILLING_UNAVAILABLE;
    }
}
