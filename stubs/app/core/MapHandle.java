package app.core;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for the maps service's map, which needs the device's maps service and its renderer:
 * it keeps the style, the padding and the camera's position it is given, and draws nothing.
 */
public class MapHandle {
    public MapStyle style;
    public final int[] padding = new int[4];
    public CameraPosition camera;

    public void setMapStyle(MapStyle style) {
        this.style = style;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void moveCamera(CameraPosition position) {
        camera = position;
    }
}
