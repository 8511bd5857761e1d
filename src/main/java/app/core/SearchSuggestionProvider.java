/*
 * Holds the query parser and history store passed to its constructor, unchanged, and declares no
 * methods.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class SearchSuggestionProvider {
    public final SearchQueryParser searchQueryParser;
    public final SearchHistoryStore searchHistoryStore;

    public SearchSuggestionProvider(SearchQueryParser searchQueryParser, SearchHistoryStore searchHistoryStore) {
        this.searchQueryParser = searchQueryParser;
        this.searchHistoryStore = searchHistoryStore;
    }
}
