package core;

import java.io.File;

/** Prepares files for writing. */
public final class FileSupport {
    private FileSupport() {
    }

    /** Makes the folder the file goes in. */
    public static void prepareForWrite(File file) {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
    }
}
