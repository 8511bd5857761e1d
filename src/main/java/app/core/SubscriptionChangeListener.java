package app.core;

/**
 * Told when a stored subscription is added, replaced or deleted.
 */
public interface SubscriptionChangeListener {
    /**
     * previous is null for a new row and current is null for a deleted one; statusChanged says
     * whether the change alters whether the subscription counts as running.
     */
    void onSubscriptionChanged(Subscription previous, Subscription current, String id, boolean statusChanged);
}
