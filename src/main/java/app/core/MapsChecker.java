package app.core;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Picks the map of the address pickers: Google Maps where Play services are available, else the
 * other map.
 */
public class MapsChecker {
    public boolean useGoogleMaps(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
