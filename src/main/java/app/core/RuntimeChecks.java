package app.core;

import java.util.List;

/** Checks of the values the ads steps rely on. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Fails when the argument at the position is null. */
    public static void check(Object value, int position) {
        if (value == null) {
            throw new NullPointerException("Parameter " + position + " was null");
        }
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** The list's first item; fails on an empty list. */
    public static <T> T firstOf(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return (T) list.get(0);
    }
}
