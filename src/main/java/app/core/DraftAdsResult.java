package app.core;

/** A result of loading ad media: a {@link LoadResult} as the media flows name it. */
public interface DraftAdsResult {
}
