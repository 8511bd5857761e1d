package app.core;

import android.os.RemoteException;

/**
 * Stand-in for the maps service's remote overlay (a binder in the maps service): it keeps the
 * place's point, its size and zoom, and the version it was initialized with.
 */
public class OverlayRemote {
    public final double latitude;
    public final double longitude;
    public final int zoom;
    public final int width;
    public final int height;
    public int version;

    public OverlayRemote(double latitude, double longitude, int zoom, int width, int height) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
        this.width = width;
        this.height = height;
    }

    public static void initialize(OverlayRemote remote, int version) throws RemoteException {
        remote.version = version;
    }
}
