package core;

import app.core.CurrentLocationSettings;

/** The current location the settings action found (an address line, a point and a radius in km). */
public class CurrentLocation extends CurrentLocationSettings {
    public CurrentLocation(String address, double latitude, double longitude, int radius) {
        super(address, latitude, longitude, radius);
    }
}
