package com.lanvedor.businesstools;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Tells registered listeners when the device's network comes and goes.
 */
public final class ConnectivityMonitor {
    public final ConnectivityManager connectivityManager;

    public ConnectivityMonitor(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void register(ConnectivityManager.NetworkCallback listener) {
        connectivityManager.registerDefaultNetworkCallback(listener);
    }

    /**
     * Removes the listener; a listener that is not registered is ignored.
     */
    public void unregister(ConnectivityManager.NetworkCallback listener) {
        try {
            connectivityManager.unregisterNetworkCallback(listener);
        } catch (IllegalArgumentException notRegistered) {
            // Nothing was registered for this listener.
        }
    }
}
