package app.core;

/** An item identified by a numeric key. */
public final class KeyedItem {
    public final long key;

    public KeyedItem(long key) {
        this.key = key;
    }
}
