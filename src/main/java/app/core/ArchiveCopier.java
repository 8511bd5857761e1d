package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies files into zip entries.
 */
public class ArchiveCopier {
    /** Hands every byte of the file to the consumer, in order. */
    public static void copyTo(File file, ZipEntryConsumer consumer) throws IOException {
        try (InputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                consumer.accept(buffer, 0, read);
            }
        }
    }
}
