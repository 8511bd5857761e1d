/*
 * Builds an image loader for privacy disclosure images from the holder's fetcher, downloader and
 * file store. The loader keeps its files in a dedicated subdirectory of the app cache, limited to
 * 8 MB, with disk caching enabled.
 */
package app.core;

import java.io.File;

public final class PrivacyDisclosureImageLoaderLambda extends Lambda implements Function0 {
    public final PrivacyDisclosureImageHolder this$0;

    public PrivacyDisclosureImageLoaderLambda(PrivacyDisclosureImageHolder privacyDisclosureImageHolder) {
        super(0);
        this.this$0 = privacyDisclosureImageHolder;
    }

    @Override
    public Object invoke() {
        PrivacyDisclosureImageHolder privacyDisclosureImageHolder = this.this$0;
        ImageFetcher imageFetcher = privacyDisclosureImageHolder.imageFetcher;
        ImageDownloader imageDownloader = privacyDisclosureImageHolder.imageDownloader;
        ImageFileStore imageFileStore = privacyDisclosureImageHolder.imageFileStore;
        // The subdirectory sits under the platform cache directory, which the system may clear;
        // its name keeps these files apart from other cached data.
        File file = FileHelpers.newFile(privacyDisclosureImageHolder.contextHolder.context.getCacheDir(), "privacy_disclosure_image_cache");
        ImageLoaderBuilder builder = new ImageLoaderBuilder(imageFetcher, imageDownloader, imageFileStore, file, "privacy_disclosure_loader");
        // 8 MB
        builder.cacheSizeBytes = 8388608L;
        // Both the size and the disk-cache flag must be set on the builder before build() reads
        // them.
        builder.useDiskCache = true;
        return builder.build();
    }
}
