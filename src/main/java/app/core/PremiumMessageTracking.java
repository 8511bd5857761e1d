package app.core;

/**
 * Makes a premium message's button a trackable link, before a send reads its links.
 */
public class PremiumMessageTracking {
    /** Adds the message's button to its links once. */
    public static void prepare(PremiumMessage message, PremiumMessageTracking trackingHelper, String messageId) {
        PremiumMessageInteractivityCatalog button = PremiumMessageInteractivityCatalog.parse(message.buttons);
        if (button != null && message.links.isEmpty()) {
            message.links.add(new TrackableLink(button.url, button.label, false));
        }
    }
}
