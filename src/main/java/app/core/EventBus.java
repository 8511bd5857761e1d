package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners told about premium-message changes.
 */
public class EventBus {
    public final List<PremiumMessageListener> listeners = new CopyOnWriteArrayList<>();

    public void register(PremiumMessageListener listener) {
        listeners.add(listener);
    }

    public void unregister(PremiumMessageListener listener) {
        listeners.remove(listener);
    }
}
