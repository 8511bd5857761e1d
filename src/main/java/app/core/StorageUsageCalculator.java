package app.core;

import android.content.Context;

import java.io.File;

/** Adds up the bytes the app's media take. */
public class StorageUsageCalculator {
    public final FileHelper files;

    public StorageUsageCalculator(Context context) {
        this.files = new FileHelper(context);
    }

    /** The media files. */
    public File[] mediaFiles() {
        File[] list = files.mediaDir().listFiles(File::isFile);
        return list == null ? new File[0] : list;
    }

    /** The bytes the media files take. */
    public long totalBytes() {
        long total = 0;
        for (File file : mediaFiles()) {
            total += file.length();
        }
        return total;
    }
}
