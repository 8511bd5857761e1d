package app.core;

/** Told of each finished sticker search. */
public interface StickerObserver {
    void onSearchResult(Contact result, Integer limit, String query, int searchSource);
}
