package app.core;

/**
 * Queues the daily sync of the subscriptions with the store.
 */
public class SyncScheduler {
    public final SubscriptionManager subscriptionManager;

    public SyncScheduler(SubscriptionManager subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }

    public void scheduleDailySync() {
        subscriptionManager.scheduleSync(false);
    }
}
