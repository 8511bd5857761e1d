package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network connection.
 */
public final class ActivityChecker {
    private ActivityChecker() {
    }

    /** Whether the activity is neither finishing nor destroyed. */
    public static boolean isActive(android.app.Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean hasConnection(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
