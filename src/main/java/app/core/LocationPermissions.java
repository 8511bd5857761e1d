package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app may read the device's location. */
public class LocationPermissions {
    public final Context context;

    public LocationPermissions(Context context) {
        this.context = context;
    }

    public boolean isGranted() {
        return hasLocationPermission(context);
    }

    /** Granted the fine or the coarse location. */
    public static Boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
