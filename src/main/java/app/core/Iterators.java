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
}
