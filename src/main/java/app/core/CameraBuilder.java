package app.core;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Builds the position of a map's camera: its target and zoom. */
public class CameraBuilder {
    public LatLng target;
    public float zoom;

    public CameraPosition build() {
        return new CameraPosition(target, zoom, 0.0F, 0.0F);
    }
}
