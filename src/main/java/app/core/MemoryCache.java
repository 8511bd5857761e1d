package app.core;

import android.util.LruCache;

/**
 * An in-memory cache that drops its least recently used entries beyond its size.
 */
public class MemoryCache extends LruCache<Object, Object> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
