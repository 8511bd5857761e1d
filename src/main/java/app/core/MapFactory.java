package app.core;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Builds the read-only maps of the DI graph.
 */
public final class MapFactory {
    private MapFactory() {
    }

    /** A read-only map of the two entries, in this order; null keys or values throw. */
    public static Map of(String key1, Object value1, String key2, Object value2) {
        return ImmutableMap.of(key1, value1, key2, value2);
    }
}
