package app.core;

/**
 * A screen that takes part in the premium subscription flow.
 */
public interface SubscriptionCallbacks {
}
