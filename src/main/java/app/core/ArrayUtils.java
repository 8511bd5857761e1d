package app.core;

/** Argument checks and array helpers the app's code calls. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Throws a NullPointerException when either of two arguments is null. */
    public static void requireNonNulls(Object first, Object second) {
        if (first == null || second == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + (first == null ? 0 : 1));
        }
    }

    /** Joins the first and second text with the separator between them. */
    public static String join(String separator, String first, String second) {
        return first + separator + second;
    }

    /** True when the value is present (not null). */
    public static boolean A1W(Object value) {
        return value != null;
    }

    /** Throws a NullPointerException when any of four arguments is null. */
    public static void checkAllNonNull(Object first, Object second, Object third, Object fourth) {
        requireNonNulls(first, second, third, 0);
        Checks2.checkNotNull(fourth, 3);
    }

    /** Throws a NullPointerException when any of four arguments is null. */
    public static void checkFourNonNull(Object first, Object second, Object third, Object fourth) {
        requireNonNulls(first, second, third, 0);
        Checks2.checkNotNull(fourth, 3);
    }

    /** Throws a NullPointerException when either of two arguments is null. */
    public static void checkNonNullPair(Object first, Object second) {
        requireNonNulls(first, second);
    }

    /** Throws a NullPointerException when any of three arguments is null. */
    public static void checkThreeNonNull(Object first, Object second, Object third) {
        requireNonNulls(first, second, third, 0);
    }

    /** Checks the request key and result bundle a fragment result listener gets: a null one throws NullPointerException. */
    public static void checkResult(String requestKey, android.os.Bundle result) {
        requireNonNulls(requestKey, result);
    }

    /** Throws a NullPointerException when either of two arguments is null. */
    public static void validatePair(Object first, Object second) {
        requireNonNulls(first, second);
    }

    /** Throws a NullPointerException naming the parameter when one of three arguments, numbered from firstIndex, is null. */
    public static void requireNonNulls(Object first, Object second, Object third, int firstIndex) {
        Object[] values = {first, second, third};
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw new NullPointerException("Parameter specified as non-null is null: parameter " + (firstIndex + i));
            }
        }
    }

    /** Puts the three values into the first three slots of the array. */
    public static void fillArray(Object first, Object second, Object third, Object[] array) {
        array[0] = first;
        array[1] = second;
        array[2] = third;
    }

    /** Logs an error: the message formatted with the arguments, and the throwable's stack. */
    public static void log(String message, Object[] formatArgs, Throwable error) {
        android.util.Log.e("App", String.format(message, formatArgs), error);
    }

    /** Logs an error whose text is the builder's content, the prefix and the throwable, with its stack. */
    public static void logError(String prefix, CharSequence builder, Throwable error) {
        android.util.Log.e("App", new StringBuilder().append(builder).append(prefix).append(error).toString(), error);
    }

    /** Logs a warning whose text is the builder's content, the prefix and the value. */
    public static void logWarning(String prefix, CharSequence builder, Object value) {
        android.util.Log.w("App", new StringBuilder().append(builder).append(prefix).append(value).toString());
    }

    /**
     * An optional binding over the provider, which is not called here: present holding the
     * provider when the binding is bound, absent when the provider is null.
     */
    public static OptionalValue optionalFrom(Object provider) {
        return OptionalValue.fromNullable(provider);
    }
}
