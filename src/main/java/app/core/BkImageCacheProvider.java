/*
 * Builds a persistent cache in a child directory of the app's cache directory, capped by size and
 * entry count. It takes app storage, a navigator, a cache storage provider and an eviction policy
 * from the module's providers. Every invoke() repeats all four get() calls and builds a cache
 * again.
 */
package app.core;

import android.content.Context;

import java.io.File;

import X._9Dv;
import X._9rJ;

public final class BkImageCacheProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ BkImageCacheModule module;

    public BkImageCacheProvider(BkImageCacheModule module) {
        super(0);
        this.module = module;
    }

    @Override
    public Object invoke() {
        BkImageCacheModule m = this.module;
        Object storageProvider = m.appStorageProvider.get();
        AppStorage storage = (AppStorage) storageProvider;
        Context context = storage.context;
        // 1024 * 1024 * 16 is 16,777,216 bytes, the 16 MiB size cap. It fits in an int and is
        // widened to long where it is assigned to maxSizeBytes.
        int maxSize = 1024 * 1024 * 16;
        // Integer.MAX_VALUE leaves the entry count practically unbounded, so the byte cap is the
        // limit that matters.
        int maxCount = Integer.MAX_VALUE;
        String cacheDirName = "wabloks_images";
        File cacheDir = context.getCacheDir();
        File imageStorageDir = IntentUtils.getChildFile(cacheDir, cacheDirName);
        Object navProvider = m.navigatorProvider.get();
        ActivityNavigator navigator = (ActivityNavigator) navProvider;
        Object storeProvider = m.storageProvider.get();
        CacheStorageProvider storage2 = (CacheStorageProvider) storeProvider;
        Object evictionProvider = m.evictionPolicyProvider.get();
        CacheEvictionPolicy evictionPolicy = (CacheEvictionPolicy) evictionProvider;
        // The directory, navigator, storage and eviction policy are fixed at construction.
        // Persistence and both caps are set on the builder afterwards, before build().
        CacheBuilder builder = new CacheBuilder(navigator, storage2, evictionPolicy, imageStorageDir, "bk-image");
        builder.persistent = true;
        builder.maxSizeBytes = ((long) maxSize);
        builder.maxCount = maxCount;
        return builder.build();
    }
}
