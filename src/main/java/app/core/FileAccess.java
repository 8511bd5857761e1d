/*
 * Holds one file provider, fixed when the object is made.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class FileAccess {
    public final FileProvider fileProvider;

    public FileAccess(FileProvider fileProvider) {
        this.fileProvider = fileProvider;
    }
}
