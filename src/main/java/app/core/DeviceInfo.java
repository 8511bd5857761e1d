package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the device's hardware.
 */
public class DeviceInfo {
    /** The package manager of the app's context. */
    public final PackageManager packageManager;

    public DeviceInfo(Context context) {
        this.packageManager = context.getPackageManager();
    }

    /** Whether the device folds, known by its hinge angle sensor. */
    public boolean isFoldable() {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }
}
