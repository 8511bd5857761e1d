package app.core;

/** Makes the crop rectangles of a pending ad's pictures. */
public interface RectProvider {
    android.graphics.Rect rect(Dimensions dimensions);
}
