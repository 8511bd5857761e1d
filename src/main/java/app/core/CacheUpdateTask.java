package app.core;

/**
 * Puts a stored subscription into the store's cache, under the cache's lock.
 */
public class CacheUpdateTask implements Runnable {
    public final SubscriptionsStore store;
    public final Subscription subscription;
    /** The case the shared task switch gave this task; it does not change what it does. */
    public final int taskId;

    public CacheUpdateTask(SubscriptionsStore store, Subscription subscription, int taskId) {
        this.store = store;
        this.subscription = subscription;
        this.taskId = taskId;
    }

    public static CacheUpdateTask create(SubscriptionsStore store, Subscription subscription, int taskId) {
        return new CacheUpdateTask(store, subscription, taskId);
    }

    @Override
    public void run() {
        SubscriptionCache cache = store.cache;
        synchronized (cache) {
            cache.entries.put(subscription.id, subscription);
        }
    }
}
