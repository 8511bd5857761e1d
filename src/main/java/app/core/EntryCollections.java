package app.core;

/** Map and entry helpers the app's code calls. */
public final class EntryCollections {
    private EntryCollections() {
    }

    /** A new, empty, mutable map that keeps insertion order. */
    public static java.util.AbstractMap newMap() {
        return new java.util.LinkedHashMap();
    }
}
