package app.core;

import java.util.Objects;

/**
 * Comparisons the code calls by this name.
 */
public final class Conditions {
    private Conditions() {
    }

    /** Whether the two are equal, both null counting as equal. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isPresent(Boolean flag) {
        return flag != null && flag;
    }
}
