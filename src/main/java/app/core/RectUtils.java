package app.core;

/** Rectangles of picture sizes. */
public class RectUtils {
    /** The whole picture. */
    public static android.graphics.Rect of(Dimensions dimensions) {
        return new android.graphics.Rect(0, 0, dimensions.width, dimensions.height);
    }

    /** The whole picture, under the name the ad media loaders use. */
    public static android.graphics.Rect fullFrame(Dimensions dimensions) {
        return of(dimensions);
    }
}
