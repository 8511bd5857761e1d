package app.core;

/** Small collection, builder and boxing helpers the app's code calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Makes an IllegalArgumentException with the message, for the caller to throw. */
    public static IllegalArgumentException illegalArgument(String message) {
        return new IllegalArgumentException(message);
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /** Returns the next entry of a map entry iterator. */
    public static java.util.Map.Entry nextEntry(java.util.Iterator iterator) {
        return (java.util.Map.Entry) iterator.next();
    }

    /** Unboxes a Number to float; a null value throws NullPointerException. */
    public static float unboxFloat(Object value) {
        return ((Number) value).floatValue();
    }

    public static boolean intEquals(int first, int second) {
        return first == second;
    }

    /**
     * Inflates the layout with a detached FrameLayout of the context as the measuring parent, so
     * the layout's own layout_ attributes are kept; the view is not attached.
     */
    public static android.view.View inflate(android.view.LayoutInflater inflater, android.content.Context context, int layoutRes) {
        return inflater.inflate(layoutRes, new android.widget.FrameLayout(context), false);
    }

    /** A new, empty, mutable hash set. */
    public static java.util.HashSet newHashSet() {
        return new java.util.HashSet();
    }
}
