/*
 * Builds the video promotion image cache from the captured dependencies: it uses a
 * video_promotion_cache folder under the app cache directory, names the cache
 * video-promotion-image, enables it, and sets its size and entry limits before building.
 */
package app.core;

import java.io.File;

public final class VideoPromotionCacheInitializer extends LambdaBase implements Function0 {
    public final VideoPromotionDependencies dependencies;

    public VideoPromotionCacheInitializer(VideoPromotionDependencies dependencies) {
        super(0);
        this.dependencies = dependencies;
    }

    @Override
    public Object invoke() {
        VideoPromotionDependencies args = this.dependencies;
        MediaPlayerState playerState = args.playerState;
        CacheStorageProvider provider = args.storageProvider;
        CacheEvictionPolicy evictionPolicy = args.evictionPolicy;
        File cacheDir = FileHelper.newFile(args.appHolder.context.getCacheDir(), "video_promotion_cache");
        CacheBuilder builder = new CacheBuilder(playerState, provider, evictionPolicy, cacheDir, "video-promotion-image");
        builder.enabled = true;
        // 16 MiB
        builder.maxSizeBytes = 16777216L;
        // With the entry count set to Integer.MAX_VALUE, the byte limit above is in practice the
        // bound that limits the cache.
        builder.maxEntries = Integer.MAX_VALUE;
        return builder.build();
    }
}
