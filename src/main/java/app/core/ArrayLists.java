package app.core;

/** Array list helpers the app's code calls. */
public final class ArrayLists {
    private ArrayLists() {
    }

    /** A new mutable list holding the elements of the collection in its order. */
    public static java.util.ArrayList copyOf(java.util.Collection elements) {
        return new java.util.ArrayList(elements);
    }
}
