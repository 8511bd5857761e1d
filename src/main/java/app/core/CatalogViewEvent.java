package app.core;

/**
 * Used by ActionRunnable.
 */
public class CatalogViewEvent {
    /**
     * Read by ActionRunnable.
     */
    public Object catalogAction;

    /**
     * Read by ActionRunnable.
     */
    public Object businessId;
}
