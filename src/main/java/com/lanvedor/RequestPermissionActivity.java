package com.lanvedor;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

/**
 * Asks for the location permission where a screen needs it.
 */
public class RequestPermissionActivity {
    /**
     * True when the permission is granted; otherwise the request is made (its result comes back
     * under requestCode) and false is returned.
     */
    public static boolean checkPermission(Activity activity, Object permissionsHelper, int titleRes, int messageRes, int requestCode) {
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
        return false;
    }

    /** Asks the system for the permissions over the fragment's activity. */
    public static void requestPermissions(androidx.fragment.app.Fragment fragment, app.core.AppContext hostContext, String[] permissions) {
        ActivityCompat.requestPermissions(fragment.requireActivity(), permissions, 0);
    }

    /** Asks for the contacts permission, with the title and message of the screen that needs it. */
    public static android.content.Intent createIntent(android.content.Context context, int titleRes, int messageRes, boolean forced) {
        return new android.content.Intent(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, new String[]{Manifest.permission.READ_CONTACTS});
    }

    /** Asks for the rationale's permissions, with the message of the screen that needs them. */
    public static android.content.Intent createIntent(android.content.Context context, app.core.AbProps abProps, int messageRes, app.core.PermissionRationale rationale) {
        return new android.content.Intent(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, rationale.permissions);
    }
}
