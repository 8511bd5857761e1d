package app.core;

/** Hears that a map is ready to be moved and styled. */
public interface MapReadyListener {
    void onMapReady(MapHandle map);
}
