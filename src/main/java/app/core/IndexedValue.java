package app.core;

/** An int value at a position. */
public final class IndexedValue {
    public final int value;

    public IndexedValue(int value) {
        this.value = value;
    }
}
