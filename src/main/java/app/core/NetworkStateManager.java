package app.core;

import android.content.Context;

/**
 * Tells whether the device is online.
 */
public class NetworkStateManager {
    public final Context context;

    public NetworkStateManager(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        return ActivityChecker.hasConnection(context);
    }

    /** Whether a request can be sent now, as isConnected. */
    public boolean isAvailable() {
        return isConnected();
    }
}
