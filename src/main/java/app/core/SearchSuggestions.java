package app.core;

/**
 * Served by AppComponent.searchSuggestionsProvider.
 */
public class SearchSuggestions {
}
