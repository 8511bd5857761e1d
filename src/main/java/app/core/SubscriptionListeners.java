package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The listeners told of every change to the stored subscriptions.
 */
public class SubscriptionListeners extends CopyOnWriteArraySet<SubscriptionChangeListener> {
}
