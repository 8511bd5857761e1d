package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds maps from pairs: each pair's first value is a key, its second the value. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A new mutable map holding the pairs in array order; a later pair replaces an earlier key. */
    public static AbstractMap toMap(Pair2[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A new mutable map holding the pairs in array order. */
    public static Map toPairMap(Pair2[] pairs) {
        return toMap(pairs);
    }

    /** A new mutable map holding the pairs of the collection in its order. */
    public static Map fromEntries(Collection pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object element : pairs) {
            Pair2 pair = (Pair2) element;
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** A map of the pairs, each first value mapped to its second, in the order of the array. */
    public static Map build(Pair2[] pairs) {
        Map map = new java.util.LinkedHashMap();
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** An empty map to fill. */
    public static Map createMap() {
        return new java.util.HashMap();
    }

    /** Logs that a purchase sync delivered only part of the purchases, or failed. */
    public static void reportIncompleteSync() {
        com.lanvedor.util.Log.i("purchase/sync/incomplete");
    }
}
