package app.core;

/**
 * Activity base for the screens that read the feature configuration.
 */
public class BaseActivity extends ActivityBase {

    /**
     * Read by CustomUrlCheckAvailabilityActivity.
     */
    public Object appPreferences;

    /**
     * Read by CustomUrlCheckAvailabilityActivity.
     */
    public NetworkUtils networkUtils;

    /**
     * Read by CustomUrlCheckAvailabilityActivity.
     */
    public Object appSettings;
}
