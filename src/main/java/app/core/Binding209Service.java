package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding209Service {
    /**
     * Read by AppComponent2.
     */
    public Object statusHelper;

    /**
     * Read by AppComponent2.
     */
    public Object statusUpdater;

    /**
     * Read by AppComponent2.
     */
    public Object statusView;

    /**
     * Read by AppComponent2.
     */
    public MessageCounter messageCounter;
}
