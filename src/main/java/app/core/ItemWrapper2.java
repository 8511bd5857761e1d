package app.core;

/** A diffed list item that wraps a payload. */
public final class ItemWrapper2 implements ComparableItem {
    public final ItemPayload item;

    public ItemWrapper2(ItemPayload item) {
        this.item = item;
    }
}
