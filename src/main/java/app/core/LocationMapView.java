package app.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The map of a place: a view over the app's map, with the overlay that marks the place and the
 * zoom level it was drawn at (null before one is known).
 */
public class LocationMapView extends FrameLayout {
    public MapDelegate overlay;
    public Number zoomLevel;
    public final MapHandle map = new MapHandle();

    public LocationMapView(Context context) {
        super(context);
    }

    /** The listener hears that the map is ready. */
    public void getMapAsync(MapReadyListener listener) {
        listener.onMapReady(map);
    }
}
