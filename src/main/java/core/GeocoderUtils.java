package core;

/** Whether the device has a geocoder. */
public final class GeocoderUtils {
    private GeocoderUtils() {
    }

    public static Boolean isAvailable(android.location.Geocoder client) {
        return android.location.Geocoder.isPresent();
    }
}
