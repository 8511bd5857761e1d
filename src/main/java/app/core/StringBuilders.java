package app.core;

/** Joins string builders. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the text of the source to the target. */
    public static StringBuilder appendTo(CharSequence source, StringBuilder target) {
        return target.append(source);
    }

    /** An empty builder of the capacity. */
    public static StringBuilder withCapacity(int capacity) {
        return new StringBuilder(capacity);
    }
}
