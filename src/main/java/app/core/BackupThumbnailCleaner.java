/*
 * Holds the ThumbnailCache given to its constructor in one final field.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class BackupThumbnailCleaner {
    public final ThumbnailCache thumbnailCache;

    public BackupThumbnailCleaner(ThumbnailCache thumbnailCache) {
        this.thumbnailCache = thumbnailCache;
    }
}
