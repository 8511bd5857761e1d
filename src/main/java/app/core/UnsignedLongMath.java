package app.core;

/** Arithmetic on longs read as unsigned 64-bit values. */
public final class UnsignedLongMath {
    private UnsignedLongMath() {
    }

    /** Compares two longs as unsigned values, so -1 is the largest. */
    public static int compare(long first, long second) {
        return Long.compareUnsigned(first, second);
    }
}
