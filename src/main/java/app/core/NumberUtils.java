package app.core;

import java.util.List;

/** Numbers read from lists. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static long longAt(List numbers, int index) {
        return ((Number) numbers.get(index)).longValue();
    }

    /** The quantity a plural string is chosen for. */
    public static int toQuantity(int count) {
        return count;
    }
}
