package app.core;

/** Text forms of longs read as unsigned 64-bit values. */
public final class LongFormatter {
    private LongFormatter() {
    }

    /** The decimal text of the long read as unsigned, so -1 gives "18446744073709551615". */
    public static String format(long value) {
        return Long.toUnsignedString(value);
    }
}
