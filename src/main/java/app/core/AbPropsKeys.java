package app.core;

/**
 * Used by CustomUrlCheckAvailabilityActivity.
 */
public class AbPropsKeys {
    /** The scope of the order status screen's props. */
    public static final AbPropsKeys ORDER_STATUS_FLAG = new AbPropsKeys();

    /**
     * Read by CustomUrlCheckAvailabilityActivity.
     */
    public static Object CUSTOM_URL_PAGES;

    /**
     * Read by PremiumMessageInsightsDetailsActivity.
     */
    public static AbPropsKeys MARKETING;

    /** The default config, under which most props are read. */
    public static final AbPropsKeys DEFAULT = new AbPropsKeys();

    /** The default config of the numbers the server sets. */
    public static final AbPropsKeys DEFAULT_CONFIG = new AbPropsKeys();
}
