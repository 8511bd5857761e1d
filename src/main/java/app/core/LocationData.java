package app.core;

import java.io.Serializable;

/**
 * The place on the map the location search hands back: its point, label and description.
 */
public class LocationData implements Serializable {
    public final double latitude;
    public final double longitude;
    public final String label;
    public final String description;

    public LocationData(GeoPoint point, String label, String description) {
        this.latitude = point.lat;
        this.longitude = point.lng;
        this.label = label;
        this.description = description;
    }
}
