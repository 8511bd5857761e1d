package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns arrays into lists.
 */
public final class ArrayUtils3 {
    private ArrayUtils3() {
    }

    /** A new modifiable list of the elements, in order. */
    public static <T> List<T> toList(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> java.util.ArrayList<T> toArrayList(T[] elements) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }

    /** A new modifiable list of the elements, in order. */
    public static <T> java.util.ArrayList<T> asList(T[] elements) {
        return toArrayList(elements);
    }
}
