package app.core;

import android.content.Context;

/**
 * Makes photo loaders for screens.
 */
public class PhotoLoaderFactory {
    public final Context context;

    public PhotoLoaderFactory(Context context) {
        this.context = context;
    }

    /** A loader named for its screen (for logs), with the corner radius and size of its photos. */
    public PhotoLoader create(String name, float cornerRadius, int size) {
        return new PhotoLoader(context, null, null);
    }

    /** A loader for the screen, named for its logs. */
    public PhotoLoader create(android.app.Activity activity, String name) {
        return new PhotoLoader(activity, null, null);
    }
}
