package X;

import core.CurrentLocation;

/** The device's current location once the settings found it, which the ad can then target. */
public class CurrentLocationConfig {
    public CurrentLocation location;

    /** Whether a current location was found. */
    public boolean isAvailable() {
        return location != null;
    }

    /** Forgets the current location. */
    public void clear() {
        location = null;
    }
}
