package app.core;

/** Turns a load result into the next step's result, collecting into the given list. */
public interface Loader {
    Object load(LoadResult result, java.util.List accumulator);

    /** Loads again from the start, with no earlier result. */
    default Object load() {
        return load(null, new java.util.ArrayList());
    }

    /** Turns a media load's result into the next step's result, as {@link #load(LoadResult, java.util.List)}. */
    default Object load(DraftAdsResult result, java.util.List accumulator) {
        return load((LoadResult) result, accumulator);
    }
}
