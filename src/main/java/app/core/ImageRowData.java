package app.core;

/**
 * The image a row shows enlarged on a long press.
 */
public class ImageRowData {
    public final android.graphics.drawable.Drawable image;

    public ImageRowData(android.graphics.drawable.Drawable image) {
        this.image = image;
    }
}
