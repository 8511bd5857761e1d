package app.core;

/** Wraps a timestamped item for grouping in lists. */
public final class ItemWrapper {
    public final TimestampedItem item;

    public ItemWrapper(TimestampedItem item) {
        this.item = item;
    }
}
