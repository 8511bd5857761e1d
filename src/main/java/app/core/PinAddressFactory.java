package app.core;

/**
 * Makes the map pin of a business's address.
 */
public final class PinAddressFactory {
    private PinAddressFactory() {
    }

    public static GeoPoint create(double latitude, double longitude, String cityId, String cityName) {
        return new GeoPoint(latitude, longitude, cityId, cityName);
    }
}
