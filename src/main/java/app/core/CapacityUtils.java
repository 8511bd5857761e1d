package app.core;

/** Capacity helpers for hash-based collections. */
public final class CapacityUtils {
    private CapacityUtils() {
    }

    /**
     * Initial capacity of a hash map or set that holds expectedSize entries without rehashing at
     * the default load factor 0.75, as Kotlin's mapCapacity.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
