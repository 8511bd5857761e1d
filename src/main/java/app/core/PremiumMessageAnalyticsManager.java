package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Logs the premium-message screens' analytics events, in order, for the analytics upload.
 */
public class PremiumMessageAnalyticsManager {
    public final List<Integer> events = Collections.synchronizedList(new ArrayList<>());

    public void logEvent(int eventKind) {
        events.add(eventKind);
    }

    /** Logs the opening of the composer to edit a message, from the screen the kind names. */
    public void logEditEvent(int entryPoint) {
        events.add(entryPoint);
    }
}
