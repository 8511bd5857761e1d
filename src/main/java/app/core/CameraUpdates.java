package app.core;

import com.google.android.gms.maps.model.CameraPosition;

/** The moves of a map's camera. */
public final class CameraUpdates {
    private CameraUpdates() {
    }

    /** The move to the position. */
    public static CameraPosition fromBuilder(CameraPosition position) {
        return position;
    }
}
