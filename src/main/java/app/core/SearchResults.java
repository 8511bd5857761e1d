package app.core;

/**
 * Served by AppComponent.searchResultsProvider.
 */
public class SearchResults {
}
