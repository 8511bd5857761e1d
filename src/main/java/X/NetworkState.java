/*
 * Asks the system services on each call and caches nothing, so each answer reflects the moment of
 * the call.
 */
package X;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

/**
 * Whether the device is online.
 */
public class NetworkState {
    public final Context context;

    public NetworkState(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is checked: with none, the capabilities are null and the result
        // is false.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isAirplaneModeOn(Context context) {
        // The setting is read with a default of 0, so a missing value counts as off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }
}
