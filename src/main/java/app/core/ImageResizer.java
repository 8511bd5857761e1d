package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Brings a picture whose size an ad does not take (a side under MIN_SIDE or over MAX_SIDE) into
 * that range, writing the resized picture as a JPEG in the app's cache (flag 6022 turns it on).
 */
public class ImageResizer {
    public static final int MIN_SIDE = 600;
    public static final int MAX_SIDE = 1936;

    public final ExperimentConfig experiments;
    public final File cacheDir;

    public ImageResizer(ExperimentConfig experiments, File cacheDir) {
        this.experiments = experiments;
        this.cacheDir = cacheDir;
    }

    public static boolean isOutOfRange(Dimensions dimensions) {
        int shorter = Math.min(dimensions.width, dimensions.height);
        int longer = Math.max(dimensions.width, dimensions.height);
        return shorter < MIN_SIDE || longer > MAX_SIDE;
    }

    /** The picture at the uri scaled so its longer side is MAX_SIDE, or its shorter MIN_SIDE; null if it cannot be read. */
    public Bitmap decodeResized(String uri) {
        Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(uri).getPath());
        if (bitmap == null) {
            return null;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        int shorter = Math.min(bitmap.getWidth(), bitmap.getHeight());
        float scale = longer > MAX_SIDE ? (float) MAX_SIDE / longer : (float) MIN_SIDE / shorter;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** Writes the bitmap to a new file in the cache. */
    public ResizeResult resizeBitmap(Bitmap bitmap) {
        File file = new File(cacheDir, "ad_status_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            return new ResizeResult(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out), file);
        } catch (IOException e) {
            return new ResizeResult(false, null);
        }
    }
}
