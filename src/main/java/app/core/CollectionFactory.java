package app.core;

/** Makes collections. */
public final class CollectionFactory {
    private CollectionFactory() {
    }

    /** An empty list with room for the items of the list. */
    public static java.util.ArrayList newListFor(java.util.List items) {
        return new java.util.ArrayList(items.size());
    }
}
