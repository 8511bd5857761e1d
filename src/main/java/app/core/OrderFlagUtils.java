package app.core;

/**
 * The orders feature's flags.
 */
public final class OrderFlagUtils {
    private OrderFlagUtils() {
    }

    /** Whether the business may exchange orders with buyers (prop 2934). */
    public static boolean isEnabled(Dispatcher featureFlags) {
        return featureFlags.isEnabled(2934);
    }
}
