package app.core;

/** Stand-in for the maps service's overlay delegate: it holds the overlay's remote handle. */
public class MapDelegate {
    public final Object handle;

    public MapDelegate(Object handle) {
        this.handle = handle;
    }
}
