package app.core;

/**
 * Served by AppComponent.searchHistoryStore.
 */
public class SearchHistoryStore {
}
