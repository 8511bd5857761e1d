package app.core;

/**
 * Served by ActivityComponent.searchHelperProvider.
 */
public class SearchHelper {
}
