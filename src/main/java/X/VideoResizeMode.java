package X;

/** How a video fills its view: its ordinal is the player's resize mode. */
public enum VideoResizeMode {
    RESIZE_MODE_FIT, RESIZE_MODE_FIXED_WIDTH, RESIZE_MODE_FIXED_HEIGHT, RESIZE_MODE_FILL, RESIZE_MODE_ZOOM
}
