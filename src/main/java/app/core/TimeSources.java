package app.core;

/**
 * Used by SwitchingProvider.
 */
public class TimeSources {
    /**
     * Read by SwitchingProvider.
     */
    public static Object SYSTEM;
}
