package app.core;

import java.io.File;

/**
 * Builds a disk cache in its own folder: whether it is on, its byte and entry limits, the name of
 * its files, and the player state, storage and eviction policy it shares with the other caches; as a
 * thumbnail loader, the size and placeholders of its pictures.
 */
public class CacheBuilder extends ThumbnailLoader {
    public final MediaPlayerState playerState;
    public final CacheStorageProvider storageProvider;
    public final CacheEvictionPolicy evictionPolicy;
    public final File directory;
    public final String name;
    public boolean enabled;
    public long maxSizeBytes;
    public int maxEntries;
    /** A thumbnail cache's picture size, and what shows before a picture and for one that failed. */
    public int size;
    public android.graphics.drawable.Drawable placeholder;
    public android.graphics.drawable.Drawable errorPlaceholder;
    public ActivityNavigator navigator;
    /** Whether the cache is kept on disk, as enabled. */
    public boolean persistent;
    /** The entry limit, as maxEntries. */
    public int maxCount;

    public CacheBuilder(MediaPlayerState playerState, CacheStorageProvider storageProvider, CacheEvictionPolicy evictionPolicy, File directory, String name) {
        this.playerState = playerState;
        this.storageProvider = storageProvider;
        this.evictionPolicy = evictionPolicy;
        this.directory = directory;
        this.name = name;
    }

    /** A thumbnail cache, which a screen's navigator opens pictures through. */
    public CacheBuilder(CacheEvictionPolicy evictionPolicy, CacheStorageProvider storageProvider, ActivityNavigator navigator, File directory, String name) {
        this((MediaPlayerState) null, storageProvider, evictionPolicy, directory, name);
        this.navigator = navigator;
    }

    /** A cache that shares the navigator's screens instead of a player state. */
    public CacheBuilder(ActivityNavigator navigator, CacheStorageProvider storageProvider, CacheEvictionPolicy evictionPolicy, File directory, String name) {
        this(evictionPolicy, storageProvider, navigator, directory, name);
    }

    /** Makes the cache's folder (when the cache is on) and gives the configured cache. */
    public CacheBuilder build() {
        if (enabled || persistent) {
            directory.mkdirs();
        }
        return this;
    }
}
