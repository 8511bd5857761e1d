package app.core;

import java.util.concurrent.ExecutionException;

/**
 * Runs when the billing connection attempt ends: queries the product details when it connected,
 * and otherwise fails the product details result.
 */
public class DeferredSkuQuery implements Runnable {
    public final SkuQueryParams params;
    public final SkuDetailsResultListener productDetailsListener;
    public final StringLoader2 connectionLoader;
    public final StringLoader2 productDetailsLoader;
    public final SubscriptionManager subscriptionManager;

    public DeferredSkuQuery(SkuQueryParams params, SkuDetailsResultListener productDetailsListener, StringLoader2 connectionLoader, StringLoader2 productDetailsLoader, SubscriptionManager subscriptionManager) {
        this.params = params;
        this.productDetailsListener = productDetailsListener;
        this.connectionLoader = connectionLoader;
        this.productDetailsLoader = productDetailsLoader;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void run() {
        if (isConnected(connectionLoader)) {
            subscriptionManager.billingConnection.querySkuDetails(params, productDetailsListener);
        } else {
            productDetailsLoader.setFailure(new IllegalStateException("Billing connection failed"));
        }
    }

    /** Whether the completed connection result says connected; a failed result says not. */
    public static boolean isConnected(StringLoader2 connectionLoader) {
        try {
            return Boolean.TRUE.equals(connectionLoader.get());
        } catch (ExecutionException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
