package app.core;

/**
 * A pair of two values read through its public {@code first} and {@code second} fields, with the
 * factories the app builds its lookup tables with.
 */
public class Pair2 extends android.util.Pair<Object, Object> {
    public Pair2(Object first, Object second) {
        super(first, second);
    }

    public static Pair2 of(Object first, Object second) {
        return new Pair2(first, second);
    }

    public static Pair2 ofBoxed(Integer first, Integer second) {
        return new Pair2(first, second);
    }

    public static Pair2 ofBoxedFirst(Integer first, int second) {
        return new Pair2(first, second);
    }

    /** A pair keyed by the int given second, with the value given first. */
    public static Pair2 withIntKey(Object value, int key) {
        return new Pair2(key, value);
    }

    /** Stores the pair (first, second) at the given slot; the second value is given before the slot. */
    public static void putAt(Pair2[] pairs, Object second, int index, Object first) {
        pairs[index] = new Pair2(first, second);
    }

    /** Stores the pair (first, second) in the first slot of the array. */
    public static void put(Object first, Object second, Pair2[] pairs) {
        pairs[0] = new Pair2(first, second);
    }

    /** Stores the pair (first, second) in the second slot of the array. */
    public static void putSecond(Object first, Object second, Pair2[] pairs) {
        pairs[1] = new Pair2(first, second);
    }

    /** Stores the pair (first, second) in the third slot of the array. */
    public static void putThird(Object first, Object second, Pair2[] pairs) {
        pairs[2] = new Pair2(first, second);
    }

    /** Stores the pair (first, second) in the fourth slot of the array. */
    public static void putFourth(Object first, Object second, Pair2[] pairs) {
        pairs[3] = new Pair2(first, second);
    }

    /** Stores the pair (key, value) in the second slot of the array. */
    public static void putInt(String key, int value, Pair2[] pairs) {
        pairs[1] = new Pair2(key, value);
    }

    /** Stores the pair (key, value) in the third slot of the array. */
    public static void putString(String key, String value, Pair2[] pairs) {
        pairs[2] = new Pair2(key, value);
    }

    /** Adds the pair of the two values to the collection. */
    public static void addTo(Object first, Object second, java.util.AbstractCollection pairs) {
        pairs.add(new Pair2(first, second));
    }

    /** The pair of a list and a number. */
    public static Pair2 ofListAndCount(java.util.List list, int count) {
        return new Pair2(list, count);
    }

    /** The pair of two numbers. */
    public static Pair2 ofCounts(Integer first, Integer second) {
        return new Pair2(first, second);
    }
}
