package app.core;

/**
 * Served by AppComponent.searchIndex.
 */
public class SearchIndex {
}
