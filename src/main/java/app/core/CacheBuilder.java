package app.core;

import java.io.File;

/**
 * Builds a disk cache in its own folder: whether it is on, its byte and entry limits, the name of
 * its files, and the player state, storage and eviction policy it shares with the other caches.
 */
public class CacheBuilder {
    public final MediaPlayerState playerState;
    public final CacheStorageProvider storageProvider;
    public final CacheEvictionPolicy evictionPolicy;
    public final File directory;
    public final String name;
    public boolean enabled;
    public long maxSizeBytes;
    public int maxEntries;

    public CacheBuilder(MediaPlayerState playerState, CacheStorageProvider storageProvider, CacheEvictionPolicy evictionPolicy, File directory, String name) {
        this.playerState = playerState;
        this.storageProvider = storageProvider;
        this.evictionPolicy = evictionPolicy;
        this.directory = directory;
        this.name = name;
    }

    /** Makes the cache's folder (when the cache is on) and gives the configured cache. */
    public CacheBuilder build() {
        if (enabled) {
            directory.mkdirs();
        }
        return this;
    }
}
