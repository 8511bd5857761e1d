package app.core;

/**
 * Runs when the billing connection attempt ends: queries the subscription purchases when it
 * connected, and otherwise fails the subscriptions result.
 */
public class QueryAfterConnectTask implements Runnable {
    public final StringLoader2 subscriptionsLoader;
    public final StringLoader2 connectionLoader;
    public final SubscriptionManager subscriptionManager;
    public final PurchasesResultListener purchasesListener;
    /** The case the shared task switch gave this task; it does not change what it does. */
    public final int taskId;

    public QueryAfterConnectTask(StringLoader2 subscriptionsLoader, StringLoader2 connectionLoader, SubscriptionManager subscriptionManager, PurchasesResultListener purchasesListener, int taskId) {
        this.subscriptionsLoader = subscriptionsLoader;
        this.connectionLoader = connectionLoader;
        this.subscriptionManager = subscriptionManager;
        this.purchasesListener = purchasesListener;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        if (DeferredSkuQuery.isConnected(connectionLoader)) {
            subscriptionManager.billingConnection.queryPurchases(purchasesListener, "subs");
        } else {
            subscriptionsLoader.setFailure(new IllegalStateException("Billing connection failed"));
        }
    }
}
