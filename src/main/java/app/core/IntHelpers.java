package app.core;

/** Unboxing helpers for values kept as objects. */
public final class IntHelpers {
    private IntHelpers() {
    }

    /** Unboxes a number; a null or non-number value throws. */
    public static int toInt(Object value) {
        return ((Number) value).intValue();
    }
}
