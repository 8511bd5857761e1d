package app.core;

/** An item with a size in bytes. */
public final class SizedItem {
    public final long size;

    public SizedItem(long size) {
        this.size = size;
    }
}
