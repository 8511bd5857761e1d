package app.core;

/** Null checks the app's code calls, most of them Kotlin's Intrinsics under the app's name. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Null-safe equality: two nulls are equal, otherwise first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void assertNotNull(Object value) {
        Checks2.checkNotNullResult(value);
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void checkResult(Object value) {
        Checks2.checkNotNullResult(value);
    }

    /** Throws a NullPointerException when a value that must not be null is null. */
    public static void checkValue(Object value) {
        Checks2.checkNotNullResult(value);
    }

    /** Throws an UninitializedPropertyAccessException when a view or field that must have been set is still null. */
    public static void checkInitialized(Object value) {
        if (value == null) {
            throw new kotlin.UninitializedPropertyAccessException("property has not been initialized");
        }
    }

    /** Throws a NullPointerException when the parameter at the given position is null. */
    public static void checkParameter(Object value, int parameterIndex) {
        requireArguments(parameterIndex, value);
    }

    /** Throws a NullPointerException when either of two arguments is null. */
    public static void checkNotNull2(Object first, Object second) {
        requireArguments(0, first, second);
    }

    /** Throws a NullPointerException when either of two arguments is null. */
    public static void requirePairNonNull(Object first, Object second) {
        requireArguments(0, first, second);
    }

    /** Throws a NullPointerException when any of three arguments is null. */
    public static void checkThreeNonNull(Object first, Object second, Object third) {
        requireArguments(0, first, second, third);
    }

    /** Throws a NullPointerException when any of three arguments is null. */
    public static void requireThreeNonNull(Object first, Object second, Object third) {
        requireArguments(0, first, second, third);
    }

    /** Throws a NullPointerException when any of three arguments is null; the int is the position of the first. */
    public static void requireNonNullFrom(Object first, Object second, Object third, int firstIndex) {
        requireArguments(firstIndex, first, second, third);
    }

    /** Throws a NullPointerException when any of five arguments is null. */
    public static void requireAllNonNull(Object first, Object second, Object third, Object fourth, Object fifth) {
        requireArguments(0, first, second, third, fourth, fifth);
    }

    /** Throws a NullPointerException naming the position of the first null among the values, counted from firstIndex. */
    private static void requireArguments(int firstIndex, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                throw new NullPointerException("Parameter specified as non-null is null: parameter " + (firstIndex + i));
            }
        }
    }

    /** Removes every value from the preferences. */
    public static void clearPreferences(android.content.SharedPreferences preferences) {
        preferences.edit().clear().apply();
    }
}
