package core;

/** No current location came in time (or none at all). */
public final class LocationUnavailable {
    public static final LocationUnavailable INSTANCE = new LocationUnavailable();

    private LocationUnavailable() {
    }
}
