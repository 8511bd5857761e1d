package app.core;

import java.util.List;

/** Numbers read from lists. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static long longAt(List numbers, int index) {
        return ((Number) numbers.get(index)).longValue();
    }
}
