/*
 * Holds the one location feature constant and cannot be instantiated.
 */
package app.core;

/** The location client's features. */
public final class LocationFeatures {
    public static final ApiFeature LOCATION = new ApiFeature("get_current_location", 2);

    private LocationFeatures() {
    }
}
