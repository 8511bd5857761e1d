package app.core;

/** The device's current location as an ad can target it: its address, point and radius in km. */
public class CurrentLocationSettings {
    public final String address;
    public final double latitude;
    public final double longitude;
    public final int radius;

    public CurrentLocationSettings(String address, double latitude, double longitude, int radius) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }
}
