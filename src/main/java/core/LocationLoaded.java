package core;

/** The current location was found. */
public final class LocationLoaded {
    public final CurrentLocation location;

    public LocationLoaded(CurrentLocation location) {
        this.location = location;
    }
}
