package app.core;

/**
 * An element of the set AppComponent2 binds as id 299, made over the objects it keeps.
 */
public class SyncEntry {
    public final SyncStore syncStore;

    public SyncEntry(SyncStore syncStore) {
        this.syncStore = syncStore;
    }
}
