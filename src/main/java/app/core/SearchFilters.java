package app.core;

/**
 * Served by AppComponent.searchFiltersProvider.
 */
public class SearchFilters {
}
