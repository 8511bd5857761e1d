package app.core;

/** String and map-iteration helpers the app's code calls. */
public final class Strings {
    private Strings() {
    }

    /** Returns an iterator over the map's entries. */
    public static java.util.Iterator entryIterator(java.util.Map map) {
        return map.entrySet().iterator();
    }

    /** Appends the value to the builder and returns the builder's whole text. */
    public static String appendToString(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }

    /** The string resource, looked up through the context. */
    public static String getString(android.content.Context context, int stringRes) {
        return context.getString(stringRes);
    }

    /** Whether the value is present (not null). */
    public static boolean A1W(Object value) {
        return value != null;
    }

    /** Appends the value to the builder and returns the whole text. */
    public static String append(Object value, StringBuilder builder) {
        return builder.append(value).toString();
    }

    /** Appends the text to the builder and returns the whole text. */
    public static String appendAndBuild(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    /** The value as the only format argument. */
    public static Object[] argsOf(Object value) {
        return new Object[]{value};
    }

    /** The text as a String. */
    public static String asString(CharSequence text) {
        return text.toString();
    }

    /** A new builder that starts with the value's text. */
    public static StringBuilder builderOf(Object value) {
        return new StringBuilder().append(value);
    }

    /** Appends the text to the builder and returns the whole text. */
    public static String concat(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    /** Appends the two texts to the builder and returns the whole text. */
    public static String concat(String first, String second, StringBuilder builder) {
        return builder.append(first).append(second).toString();
    }

    /**
     * A new, empty list with room for as many elements as the collection has, to be filled with one
     * mapped element for each of them (the elements themselves are not copied).
     */
    public static java.util.ArrayList copyOf(java.util.Collection elements) {
        return new java.util.ArrayList(elements.size());
    }

    /** The display metrics of the context's resources. */
    public static android.util.DisplayMetrics getDisplayMetrics(android.content.Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Whether the text is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int index = 0; index < text.length(); index++) {
            if (!Character.isWhitespace(text.charAt(index))) {
                return false;
            }
        }
        return true;
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean isEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isNonZero(int value) {
        return value != 0;
    }

    public static boolean isPositive(int value) {
        return value > 0;
    }

    /** Whether the value is present (not null). */
    public static boolean isValid(Object value) {
        return value != null;
    }

    /** Appends the text to the builder and returns the whole text. */
    public static String join(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    /** Makes an IllegalArgumentException whose message is the builder's text followed by the text. */
    public static IllegalArgumentException newException(String text, StringBuilder builder) {
        return new IllegalArgumentException(builder.append(text).toString());
    }

    /** A new Handler on the main thread's looper. */
    public static android.os.Handler newHandler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }

    /** Stores the boxed int at the index of the arguments. */
    public static void setInt(Object[] args, int value, int index) {
        args[index] = Integer.valueOf(value);
    }

    /** Makes the exception for a value no branch handles: the prefix followed by the value. */
    public static IllegalStateException unsupportedType(Object value, String prefix, StringBuilder builder) {
        return new IllegalStateException(builder.append(prefix).append(value).toString());
    }

    /** Checks that the session and the logger are given (the index is the second's parameter). */
    public static void A1K(Object first, int secondIndex, Object second) {
        Checks2.checkNotNull(first, 0);
        Checks2.checkNotNull(second, secondIndex);
    }
}
