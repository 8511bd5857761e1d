package app.core;

/** A pair whose first value is an index and whose second value is what sits there. */
public final class IndexedPair {
    public final Object first;
    public final Object second;

    public IndexedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
