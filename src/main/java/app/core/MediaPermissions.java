package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The permissions to read the device's photos and videos: those a media picker needs.
 */
public final class MediaPermissions {
    public final Context context;

    public MediaPermissions(Context context) {
        this.context = context;
    }

    /** The media read permissions of this platform. */
    public static String[] names() {
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** Whether every media read permission is held. */
    public boolean isGranted() {
        for (String name : names()) {
            if (context.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
