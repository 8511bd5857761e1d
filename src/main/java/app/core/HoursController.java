package app.core;

/**
 * Used by ActionRunnable.
 */
public class HoursController {
    /**
     * Read by ActionRunnable.
     */
    public Object businessId;

    /**
     * Read by ActionRunnable.
     */
    public EventLogger eventLogger;
}
