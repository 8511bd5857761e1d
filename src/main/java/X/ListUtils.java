package X;

import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * The first element; the list must not be empty.
     */
    public static Object first(List<?> list) {
        return list.get(0);
    }
}
