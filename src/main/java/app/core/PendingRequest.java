package app.core;

import java.util.List;

/** A request not yet handled: its key, the snapshot it works on and the items it sends. */
public class PendingRequest {
    public final String key;
    public final Snapshot snapshot;
    public final List items;

    public PendingRequest(String key, Snapshot snapshot, List items) {
        this.key = key;
        this.snapshot = snapshot;
        this.items = items;
    }
}
