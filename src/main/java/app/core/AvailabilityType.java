package app.core;

/**
 * The premium features a screen checks the user's access to.
 */
public enum AvailabilityType {
    CUSTOM_URL;

    /** The subscription feature this check is about. */
    public Feature feature() {
        return Feature.valueOf(name());
    }
}
