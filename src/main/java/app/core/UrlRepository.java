package app.core;

/**
 * Tells which premium features the account has access to: those of an active subscription.
 */
public class UrlRepository {
    public final SubscriptionManager subscriptionManager;

    public UrlRepository(SubscriptionManager subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }

    public boolean isFeatureEnabled(Object feature) {
        return feature instanceof Feature && subscriptionManager.hasActiveBlueSubscription();
    }
}
