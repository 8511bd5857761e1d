package app.core;

/** The result of a load: a {@link ResultSuccess} with the loaded value or a {@link LoadError}. */
public interface LoadResult extends DraftAdsResult {
}
