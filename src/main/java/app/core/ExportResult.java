package app.core;

import java.io.File;

/**
 * What a migration export made: the archive file, the counts of contacts and messages, and the file length.
 */
public class ExportResult {
    public final File exportFile;
    public final int exportedContacts;
    public final long exportedMessages;
    public final long length;

    public ExportResult(File exportFile, int exportedContacts, long exportedMessages, long length) {
        this.exportFile = exportFile;
        this.exportedContacts = exportedContacts;
        this.exportedMessages = exportedMessages;
        this.length = length;
    }
}
