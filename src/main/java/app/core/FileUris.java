package app.core;

import android.net.Uri;

import java.io.File;

/** Files under a folder, and file uris as text. */
public final class FileUris {
    private FileUris() {
    }

    public static File child(File dir, String name) {
        return new File(dir, name);
    }

    public static String asString(Uri uri) {
        return uri.toString();
    }
}
