/*
 * Reports that the source file of an operation does not exist, with no destination recorded.
 */
package app.core;

import java.io.File;

public final class SourceFileMissingException extends FileOperationException {
    public SourceFileMissingException(File file) {
        super(file, (File) null, "The source file doesn't exist.");
    }
}
