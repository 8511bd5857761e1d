package X;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds subscriptions so that they can all be cancelled at once.
 */
public final class SubscriptionBag {
    private final List<Subscription> subscriptions = new ArrayList<>();

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Cancels every held subscription and forgets them.
     */
    public void clear() {
        for (Subscription subscription : subscriptions) {
            subscription.cancel();
        }
        subscriptions.clear();
    }
}
