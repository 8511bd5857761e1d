package app.core;

/** The state of a list item as a number; items order by it. */
public final class ItemState {
    public final int value;

    public ItemState(int value) {
        this.value = value;
    }
}
