package app.core;

/** Iterator, boxing and string-builder helpers the app's code calls. */
public final class Iterators {
    private Iterators() {
    }

    /** A new builder that starts with the given text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Appends the part to the builder and returns the whole text. */
    public static String append(String part, StringBuilder builder) {
        return builder.append(part).toString();
    }

    /** Boxes an int, as Kotlin boxes a suspend function's int result. */
    public static Integer valueOf(int value) {
        return Integer.valueOf(value);
    }

    /** An iterator over the map's entries, in the map's order. */
    public static java.util.Iterator iterator(java.util.Map map) {
        return map.entrySet().iterator();
    }

    /** Advances an entry iterator and returns the value of the entry it reached. */
    public static Object next(java.util.Iterator entries) {
        return ((java.util.Map.Entry) entries.next()).getValue();
    }

    /** Appends the first part, the separator and the second part to the builder and returns the whole text. */
    public static String appendAll(Object first, String separator, Object second, StringBuilder builder) {
        return builder.append(first).append(separator).append(second).toString();
    }

    /** Appends the value to the builder and returns the whole text. */
    public static String appendTo(Object value, StringBuilder builder) {
        return builder.append(value).toString();
    }

    /** Unboxes a Boolean; a null value throws NullPointerException. */
    public static boolean asBoolean(Object value) {
        return ((Boolean) value).booleanValue();
    }

    /** An iterator over the map's entries, in the map's order. */
    public static java.util.Iterator entryIterator(java.util.Map map) {
        return map.entrySet().iterator();
    }

    /** Whether the value is present (not null). */
    public static boolean hasValue(Object value) {
        return value != null;
    }

    /** Whether the flag value is set (not zero), as a layout direction of 1 means right-to-left. */
    public static boolean isFlagSet(int value) {
        return value != 0;
    }

    /** Whether the value is null. */
    public static boolean isNull(Object value) {
        return value == null;
    }

    /** Appends the separator and the values to the builder and returns the whole text. */
    public static String joinWith(Object values, String separator, StringBuilder builder) {
        return builder.append(separator).append(values).toString();
    }

    /** Whether the stored number is not zero. */
    public static boolean toBoolean(int value) {
        return value != 0;
    }

    /** Makes the exception for a value no branch handles: the prefix followed by the value. */
    public static IllegalStateException unsupported(Object value, String prefix, StringBuilder builder) {
        return new IllegalStateException(builder.append(prefix).append(value).toString());
    }

    /** Whether the value is absent (null). */
    public static boolean isEmpty(Object value) {
        return value == null;
    }
}
