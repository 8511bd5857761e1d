package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Makes a picture of an image's bytes; null when they are no image.
 */
public class ImageFetcher {
    public Bitmap decode(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
