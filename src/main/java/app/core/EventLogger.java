package app.core;

/**
 * Logs the catalog screens' events, in order, for the analytics upload.
 */
public class EventLogger {
    public final java.util.List<CatalogViewEvent> events = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
    /** Logs the catalog view event. */
    public void logEvent(CatalogViewEvent catalogViewEvent) {
        events.add(catalogViewEvent);
    }
}
