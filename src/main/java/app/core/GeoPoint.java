package app.core;

/** A point on the earth by latitude and longitude in degrees. */
public class GeoPoint {
    public final double lat;
    public final double lng;

    public GeoPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public static GeoPoint of(double lat, double lng) {
        return new GeoPoint(lat, lng);
    }
}
