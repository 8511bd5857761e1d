package app.core;

import android.content.Context;

/** Stand-in for the maps service's overlay of a place on a map: its delegate over a new remote overlay. */
public final class MapOverlay {
    private MapOverlay() {
    }

    public static MapDelegate create(Context context, MapHandle map, int zoom, double latitude, double longitude, int width, int height) {
        return new MapDelegate(new OverlayRemote(latitude, longitude, zoom, width, height));
    }
}
