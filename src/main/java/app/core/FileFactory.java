/*
 * Turns a path string into a File object, without touching the disk.
 */
package app.core;

import java.io.File;

/** Files from paths. */
public final class FileFactory {
    private FileFactory() {
    }

    public static File fromPath(String path) {
        return new File(path);
    }
}
