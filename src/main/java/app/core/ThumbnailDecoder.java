/*
 * Holds the ThumbnailCache given at construction; the final field never changes.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ThumbnailDecoder {
    public final ThumbnailCache thumbnailCache;

    public ThumbnailDecoder(ThumbnailCache thumbnailCache) {
        this.thumbnailCache = thumbnailCache;
    }
}
