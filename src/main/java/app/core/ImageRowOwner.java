package app.core;

import android.view.View;
import android.widget.ImageView;

/**
 * A row with an image that a long press shows enlarged: the image, the row's container, how it
 * animates and the bounds it grows from.
 */
public class ImageRowOwner {
    public ImageView imageView;
    public View container;
    public Object animationSpec;
    public final Bounds bounds = new Bounds();

    /** The image's corners before and after it grows. */
    public static class Bounds {
        public int[][] values = new int[2][4];
    }
}
