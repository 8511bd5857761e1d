package app.core;

/**
 * Used by AppComponent2.
 */
public class FlagScope {
    /**
     * Read by AppComponent2.
     */
    public static Object DEFAULT;
}
