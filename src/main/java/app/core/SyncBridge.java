package app.core;

/** Joins a queued profile sync to the queue's helper, with its flags. */
public class SyncBridge {
    public final SyncHelper syncHelper;
    public final SyncFlags syncFlags;

    public SyncBridge(SyncHelper syncHelper, SyncFlags syncFlags) {
        this.syncHelper = syncHelper;
        this.syncFlags = syncFlags;
    }
}
