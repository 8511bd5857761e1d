package app.core;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the premium messages whose changes a screen is observing.
 */
public class PremiumMessageObservers {
    public final Set<String> observed = new HashSet<>();

    public void observe(String messageId) {
        observed.add(messageId);
    }

    public void stopObserving(String messageId) {
        observed.remove(messageId);
    }
}
