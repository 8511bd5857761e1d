package app.core;

/**
 * Served by AppComponent.searchHistoryProvider.
 */
public class SearchHistory {
}
