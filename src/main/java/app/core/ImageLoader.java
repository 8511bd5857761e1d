package app.core;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.IOException;

/**
 * Loads images by URL: from its memory cache, then its disk folder when it keeps one, else by
 * downloading them (kept on disk then).
 */
public class ImageLoader {
    public final ImageLoaderBuilder settings;
    public final LruCache<String, Bitmap> memory;

    public ImageLoader(ImageLoaderBuilder settings) {
        this.settings = settings;
        this.memory = new LruCache<String, Bitmap>((int) settings.cacheSizeBytes) {
            @Override
            protected int sizeOf(String url, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };
    }

    /** The image, or null when it cannot be read or is no image. Call it off the main thread. */
    public Bitmap load(String url) {
        Bitmap bitmap = memory.get(url);
        if (bitmap != null) {
            return bitmap;
        }
        try {
            byte[] bytes = settings.useDiskCache ? settings.imageFileStore.read(settings.folder, url) : null;
            if (bytes == null) {
                bytes = settings.imageDownloader.download(url);
                if (settings.useDiskCache) {
                    settings.imageFileStore.write(settings.folder, url, bytes);
                }
            }
            bitmap = settings.imageFetcher.decode(bytes);
        } catch (IOException e) {
            return null;
        }
        if (bitmap != null) {
            memory.put(url, bitmap);
        }
        return bitmap;
    }

    /** Shows the placeholder, then the picture of the local file once it is read. */
    public void loadFile(android.graphics.drawable.Drawable placeholder, android.widget.ImageView view, String path) {
        view.setImageDrawable(placeholder);
        Bitmap bitmap = path == null ? null : android.graphics.BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    /** Shows the placeholder, then the picture at the url once it is loaded off the main thread. */
    public void loadUrl(android.graphics.drawable.Drawable placeholder, android.widget.ImageView view, String url) {
        view.setImageDrawable(placeholder);
        view.setTag(url);
        new Thread(() -> {
            Bitmap bitmap = load(url);
            if (bitmap != null) {
                view.post(() -> {
                    if (url.equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }
}
