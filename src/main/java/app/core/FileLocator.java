package app.core;

import java.io.File;

/** Files the app keeps under its folders. */
public final class FileLocator {
    private FileLocator() {
    }

    public static File child(File dir, String name) {
        return new File(dir, name);
    }
}
