package app.core;

/**
 * One place the location search suggests: its point, title and subtitle.
 */
public class LocationSuggestion {
    public final GeoPoint point;
    public final String title;
    public final String subtitle;

    public LocationSuggestion(GeoPoint point, String title, String subtitle) {
        this.point = point;
        this.title = title;
        this.subtitle = subtitle;
    }
}
