package app.core;

/** Wraps an indexed value. */
public final class IndexedWrapper {
    public final IndexedValue indexed;

    public IndexedWrapper(IndexedValue indexed) {
        this.indexed = indexed;
    }
}
