package com.facebook.payments.dcp.xapp.controller;

import app.core.BillingClientWrapper;
import app.core.BillingResponseCode;
import app.core.BillingSetupListener;
import app.core.ContinuationCallback;
import app.core.LifecycleScope;
import app.core.PurchaseFlow;
import app.core.PurchaseKey;
import app.core.PurchaseListenerHolder;
import app.core.PurchaseLogger;
import app.core.PurchaseStateHolder;

import com.lanvedor.util.Log;

/**
 * The in-app purchase controller: owns the billing client, the cached purchase state and the key
 * of the connect request that set them up, and reports the billing setup to the waiting caller.
 */
public class InAppPurchaseControllerBase implements BillingSetupListener {
    public final PurchaseLogger purchaseLogger;
    public BillingClientWrapper billingClient;
    public final PurchaseListenerHolder listenerHolder;
    public PurchaseStateHolder purchaseState;
    public final PurchaseFlow purchaseFlow;
    public final LifecycleScope controllerScope;
    public PurchaseKey purchaseKey;
    public ContinuationCallback connectionCallback;

    public InAppPurchaseControllerBase(PurchaseLogger purchaseLogger, BillingClientWrapper billingClient, PurchaseListenerHolder listenerHolder, PurchaseStateHolder purchaseState, PurchaseFlow purchaseFlow, LifecycleScope controllerScope) {
        this.purchaseLogger = purchaseLogger;
        this.billingClient = billingClient;
        this.listenerHolder = listenerHolder;
        this.purchaseState = purchaseState;
        this.purchaseFlow = purchaseFlow;
        this.controllerScope = controllerScope;
    }

    public BillingClientWrapper getBillingClient() {
        return billingClient;
    }

    /** Whether the billing client has a working connection to the billing service. */
    public boolean isConnected() {
        return billingClient != null && billingClient.isReady();
    }

    /** The same as {@link #isConnected()}: billing is ready for queries. */
    public boolean isReady() {
        return isConnected();
    }

    /** Hands the billing service's setup answer to the caller waiting in connectBilling. */
    @Override
    public void onBillingSetupFinished(BillingResponseCode responseCode) {
        ContinuationCallback callback = connectionCallback;
        connectionCallback = null;
        onBillingSetupResult(null, responseCode, callback);
    }

    /**
     * Logs the setup answer (with the service's message, if any) and resumes the waiting caller,
     * if any, with the response code.
     */
    public void onBillingSetupResult(String debugMessage, BillingResponseCode responseCode, ContinuationCallback callback) {
        Log.i("billingSetupFinished " + responseCode + (debugMessage == null ? "" : " " + debugMessage));
        if (callback != null) {
            callback.onResult(responseCode);
        }
    }

    /** The purchases delivered by the purchase syncs, for the controller's listeners. */
    public final java.util.List<Object> deliveredPurchases = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Takes the synced purchases, with the product details and properties they came with. */
    public void deliverPurchases(java.util.List purchases, java.util.List details, java.util.Map properties) {
        deliveredPurchases.addAll(purchases);
        Log.i("deliverPurchases " + purchases.size());
    }
}
