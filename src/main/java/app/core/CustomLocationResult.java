package app.core;

/**
 * The answer to map_custom_location_loader: the place the map points at.
 */
public class CustomLocationResult {
    public final CustomLocation location;

    public CustomLocationResult(CustomLocation location) {
        this.location = location;
    }
}
