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

    /** Logs a send: the status, the campaign and how many recipients it reached. */
    public void logSendEvent(PremiumMessage message, Integer status, Object error, String campaignId, String smartListOptions, String smartListSelection,
            Object recipients, long recipientCount, boolean scheduled) {
        events.add(status);
        sends.add(campaignId + ":" + recipientCount);
    }

    /** The sends logged, as campaign:recipients. */
    public final List<String> sends = Collections.synchronizedList(new ArrayList<>());
}
