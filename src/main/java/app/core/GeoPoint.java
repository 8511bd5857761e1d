package app.core;

/**
 * A point on the earth by latitude and longitude in degrees; a business's map pin also names the
 * city it lies in.
 */
public class GeoPoint {
    public final double lat;
    public final double lng;
    public final double latitude;
    public final double longitude;
    public final String cityId;
    public final String city;

    public GeoPoint(double lat, double lng) {
        this(lat, lng, null, null);
    }

    public GeoPoint(double lat, double lng, String cityId, String city) {
        this.lat = lat;
        this.lng = lng;
        this.latitude = lat;
        this.longitude = lng;
        this.cityId = cityId;
        this.city = city;
    }

    public static GeoPoint of(double lat, double lng) {
        return new GeoPoint(lat, lng);
    }
}
