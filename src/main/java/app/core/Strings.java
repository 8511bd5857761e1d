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
}
