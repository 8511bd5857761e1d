package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding218Service {
    /**
     * Read by AppComponent2.
     */
    public UserActionLogger userActionLogger;
}
