package app.core;

/**
 * Flags of debug builds; all off in this build.
 */
public class DebugFlags {
    /**
     * On in debug builds.
     */
    public static boolean enabled;
}
