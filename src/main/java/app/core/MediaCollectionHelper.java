/*
 * Keeps the MediaFetcher it is built with in a final field, and nothing more.
 */
package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class MediaCollectionHelper {
    public final MediaFetcher mediaFetcher;

    public MediaCollectionHelper(MediaFetcher mediaFetcher) {
        this.mediaFetcher = mediaFetcher;
    }
}
