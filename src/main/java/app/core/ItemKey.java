package app.core;

/** The key of a message item: its position in its list, or null when it has none. */
public final class ItemKey {
    public final Integer index;

    public ItemKey(Integer index) {
        this.index = index;
    }
}
