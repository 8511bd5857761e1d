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

    /** Logs a collection screen's event by its code. */
    public void logEvent(int eventCode) {
        CatalogViewEvent event = new CatalogViewEvent();
        event.catalogAction = eventCode;
        events.add(event);
    }
}
