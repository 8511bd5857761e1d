/*
 * Holds the four services given to its constructor (player state, cache storage, eviction policy
 * and a file helper) in final fields that are never changed, for other code to read.
 */
package app.core;

/** What the video promotion's image cache is built from. */
public class VideoPromotionDependencies {
    public final MediaPlayerState playerState;
    public final CacheStorageProvider storageProvider;
    public final CacheEvictionPolicy evictionPolicy;
    public final FileHelper appHolder;

    public VideoPromotionDependencies(MediaPlayerState playerState, CacheStorageProvider storageProvider, CacheEvictionPolicy evictionPolicy, FileHelper appHolder) {
        this.playerState = playerState;
        this.storageProvider = storageProvider;
        this.evictionPolicy = evictionPolicy;
        this.appHolder = appHolder;
    }
}
