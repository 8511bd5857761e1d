package app.core;

/** Null checks for several arguments at once. */
public final class RequireUtils {
    private RequireUtils() {
    }

    /** Throws a NullPointerException when either of two arguments is null. */
    public static void requireNonNull(Object first, Object second) {
        if (first == null || second == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + (first == null ? 0 : 1));
        }
    }

    /** Throws a NullPointerException naming the position of the first null among the values. */
    private static void requireArguments(Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw new NullPointerException("Parameter specified as non-null is null: parameter " + i);
            }
        }
    }

    /** Throws a NullPointerException when either of two arguments is null. */
    public static void checkParents(Object first, Object second) {
        requireArguments(first, second);
    }

    /** Throws a NullPointerException when any of three arguments is null. */
    public static void checkArgsNotNull(Object first, Object second, Object third) {
        requireArguments(first, second, third);
    }

    /** Throws a NullPointerException when any of three arguments is null. */
    public static void checkNotNull(Object first, Object second, Object third) {
        requireArguments(first, second, third);
    }

    /** Throws a NullPointerException when any of three arguments is null. */
    public static void checkNotNull3(Object first, Object second, Object third) {
        requireArguments(first, second, third);
    }

    /** Throws a NullPointerException when any of three arguments is null. */
    public static void checkParamsNotNull(Object first, Object second, Object third) {
        requireArguments(first, second, third);
    }

    /** Throws a NullPointerException when any of three arguments is null. */
    public static void requireNotNull3(Object first, Object second, Object third) {
        requireArguments(first, second, third);
    }

    /** Throws a NullPointerException when any of four arguments is null. */
    public static void checkNotNull4(Object first, Object second, Object third, Object fourth) {
        requireArguments(first, second, third, fourth);
    }

    /** Throws a NullPointerException when any of four arguments is null. */
    public static void requireAll(Object first, Object second, Object third, Object fourth) {
        requireArguments(first, second, third, fourth);
    }

    /** Throws a JSONException when the object has no value under the key. */
    public static void requireKey(org.json.JSONObject json, String key) throws org.json.JSONException {
        if (!json.has(key)) {
            throw new org.json.JSONException("No value for " + key);
        }
    }

    /** Unboxes a long after checking that the key it goes with is not null. */
    public static long unboxLong(Object boxedLong, Object key) {
        if (key == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter 0");
        }
        return ((Number) boxedLong).longValue();
    }

    /** Appends the width to the message and logs it. */
    public static void logDimensions(StringBuilder message, int width) {
        message.append(width);
        android.util.Log.i(LOG_TAG, message.toString());
    }

    /** Appends the prefix and the error to the message and logs it as an error. */
    public static void logError(String prefix, StringBuilder message, Object error) {
        message.append(prefix);
        message.append(error);
        android.util.Log.e(LOG_TAG, message.toString());
    }

    /** Appends the prefix and the value to the message and logs it. */
    public static void logInfo(StringBuilder message, String prefix, Object value) {
        message.append(prefix);
        message.append(value);
        android.util.Log.i(LOG_TAG, message.toString());
    }

    /** Appends the prefix and the value to the message and logs it as a warning. */
    public static void logMessage(StringBuilder message, String prefix, Object value) {
        message.append(prefix);
        message.append(value);
        android.util.Log.w(LOG_TAG, message.toString());
    }

    /** Appends the value to the message and logs it as a warning. */
    public static void warn(StringBuilder message, int value) {
        message.append(value);
        android.util.Log.w(LOG_TAG, message.toString());
    }

    /** Tag of the messages these helpers log. */
    private static final String LOG_TAG = "RequireUtils";
}
