/*
 * Moves the picker's pin to the device's last known location. It checks each enabled provider in
 * the manager's order, and the first one with a fix sets the pin and recentres the camera.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.lanvedor.businessprofileaddress.location.BusinessLocationPicker;

/**
 * Follows the device's location for the location picker: the last known location of any
 * provider moves the pin there.
 */
public class LocationHelper {
    public final BusinessLocationPicker picker;
    public final MapHelper mapHelper;

    public LocationHelper(BusinessLocationPicker picker, MapHelper mapHelper) {
        this.picker = picker;
        this.mapHelper = mapHelper;
    }

    public void start() {
        LocationManager manager = (LocationManager) picker.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers. If none has a fix, the pin and camera
        // stay as they were.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                picker.pinLatitude = location.getLatitude();
                picker.pinLongitude = location.getLongitude();
                mapHelper.updateCamera();
                // Returning here means later providers are never read once one fix is found.
                return;
            }
        }
    }
}
