package app.core;

/** An entry with a size in bytes and a pinned marker; a pinned value other than 0 means pinned. */
public final class SizedEntry {
    public final long size;
    public final long pinned;

    public SizedEntry(long size, long pinned) {
        this.size = size;
        this.pinned = pinned;
    }
}
