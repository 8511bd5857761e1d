package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens that listen for premium-message insights.
 */
public class PremiumMessageInsightsWrapper {
    public final List<PremiumMessagesInsightsListener> listeners = new ArrayList<>();

    public void register(PremiumMessagesInsightsListener listener) {
        listeners.add(listener);
    }
}
