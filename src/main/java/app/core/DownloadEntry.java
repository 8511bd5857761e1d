package app.core;

/**
 * An element of the set AppComponent2 binds as id 299, made over the objects it keeps.
 */
public class DownloadEntry {
    public final DownloadStore downloadStore;

    public DownloadEntry(DownloadStore downloadStore) {
        this.downloadStore = downloadStore;
    }
}
