package app.core;

/**
 * Used by AppComponent2.
 */
public class EventLogger {
    /**
     * Called by ActionRunnable.
     */
    public void logEvent(CatalogViewEvent catalogViewEvent) {
        // GEN: body
    }
}
