package app.core;

/**
 * A pair of values, as android.util.Pair, with the array filling that the code calls.
 */
public class Pair extends android.util.Pair<Object, Object> {
    public Pair(Object first, Object second) {
        super(first, second);
    }

    /** Puts the pair of key and value into the array at the index. */
    public static void putAt(String key, Object value, Pair[] pairs, int index) {
        pairs[index] = new Pair(key, value);
    }
}
