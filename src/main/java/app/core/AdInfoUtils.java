package app.core;

/** Checks an ad's settings. */
public final class AdInfoUtils {
    private AdInfoUtils() {
    }

    /** Fails on settings that are not there. */
    public static void check(AdAccountInfo settings) {
        if (settings == null) {
            throw new IllegalStateException("Required value was null.");
        }
    }
}
