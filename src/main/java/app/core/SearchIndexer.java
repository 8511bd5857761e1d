package app.core;

/**
 * Served by AppComponent.searchIndexerProvider.
 */
public class SearchIndexer {
}
