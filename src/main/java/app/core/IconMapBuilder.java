package app.core;

import java.util.HashMap;

/** Builds a hash map from an array of pairs, each pair's first value as its key. */
public final class IconMapBuilder {
    private IconMapBuilder() {
    }

    public static HashMap build(Pair2[] pairs) {
        HashMap map = new HashMap(pairs.length * 2);
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
