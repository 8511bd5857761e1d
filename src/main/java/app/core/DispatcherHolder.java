package app.core;

/**
 * Used by AppComponent2.
 */
public class DispatcherHolder {
    /**
     * Read by AppComponent2.
     */
    public static Dispatcher SECONDARY;

    /**
     * Read by AppComponent2.
     */
    public static Dispatcher PRIMARY;
}
