/*
 * Reports that a destination file existed but could not be deleted so that it could be
 * overwritten.
 */
package app.core;

import java.io.File;

public final class FileOverwriteException extends FileOperationException {
    public FileOverwriteException(File file, File file2) {
        super(file, file2, "Tried to overwrite the destination, but failed to delete it.");
    }
}
