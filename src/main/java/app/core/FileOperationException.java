package app.core;

import java.io.File;
import java.io.IOException;

/**
 * A failed operation on a file and, if there is one, a second file, as Kotlin's
 * FileSystemException; the message reads "file -> other: reason".
 */
public class FileOperationException extends IOException {
    public final File file;
    public final File other;
    public final String reason;

    public FileOperationException(File file, File other, String reason) {
        super(message(file, other, reason));
        this.file = file;
        this.other = other;
        this.reason = reason;
    }

    private static String message(File file, File other, String reason) {
        StringBuilder builder = new StringBuilder(file.toString());
        if (other != null) {
            builder.append(" -> ").append(other);
        }
        if (reason != null) {
            builder.append(": ").append(reason);
        }
        return builder.toString();
    }
}
