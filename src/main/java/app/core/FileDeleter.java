package app.core;

import java.io.File;

/** Deletes folders with what they hold. */
public final class FileDeleter {
    private FileDeleter() {
    }

    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
