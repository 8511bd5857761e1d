package app.core;

/**
 * Used by SwitchingProvider.
 */
public class AbPropsConfig {
    /**
     * Read by SwitchingProvider.
     */
    public static Object DEFAULT;
}
