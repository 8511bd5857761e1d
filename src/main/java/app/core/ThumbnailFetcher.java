/*
 * Keeps a final reference to the ThumbnailCache passed to its constructor.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ThumbnailFetcher {
    public final ThumbnailCache thumbnailCache;

    public ThumbnailFetcher(ThumbnailCache thumbnailCache) {
        this.thumbnailCache = thumbnailCache;
    }
}
