package app.core;

/** Argument conversions and small view helpers the app's code calls. */
public final class ArgUtils {
    private ArgUtils() {
    }

    /** Unboxes a Number argument to int. */
    public static int toInt(Number value) {
        return value.intValue();
    }
}
