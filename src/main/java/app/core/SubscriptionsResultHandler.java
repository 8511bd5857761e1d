package app.core;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Runs when the subscription purchases are known: acknowledges each one that still needs it and
 * completes the sync result with the list, or passes the failure on.
 */
public class SubscriptionsResultHandler implements Runnable {
    public final StringLoader2 subscriptionsLoader;
    public final SubscriptionManager subscriptionManager;
    public final StringLoader2 resultLoader;
    /** The case the shared task switch gave this task; it does not change what it does. */
    public final int taskId;

    public SubscriptionsResultHandler(StringLoader2 subscriptionsLoader, SubscriptionManager subscriptionManager, StringLoader2 resultLoader, int taskId) {
        this.subscriptionsLoader = subscriptionsLoader;
        this.subscriptionManager = subscriptionManager;
        this.resultLoader = resultLoader;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        List purchases;
        try {
            purchases = (List) subscriptionsLoader.get();
        } catch (ExecutionException e) {
            resultLoader.setFailure(e.getCause());
            return;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            resultLoader.setFailure(e);
            return;
        }
        for (Object purchase : purchases) {
            subscriptionManager.acknowledgePurchase((Purchase) purchase);
        }
        resultLoader.setResult(purchases);
    }
}
