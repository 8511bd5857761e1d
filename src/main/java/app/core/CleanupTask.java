package app.core;

import android.content.Context;

import java.io.File;

/** Cleans up after a finished operation: deletes the temporary files in the app's cache directory. */
public final class CleanupTask {
    private CleanupTask() {
    }

    public static void run(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File directory) {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
