package app.core;

/** Wraps a list item of any type. */
public final class ItemWrapper3 {
    public final Object item;

    public ItemWrapper3(Object item) {
        this.item = item;
    }
}
