package app.core;

/**
 * Logs the custom-link screen's events: each event kind with its value and whether the custom
 * link feature was on, kept in order for the analytics upload.
 */
public class UrlApiClient {
    public final java.util.List<String> events = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** Logs the event kind with its value and the feature state. */
    public void submit(Boolean value, int eventKind, boolean featureEnabled) {
        events.add(eventKind + ":" + value + ":" + featureEnabled);
    }
}
