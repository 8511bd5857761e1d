package app.core;

import java.util.List;

/**
 * The answer to map_location_search_typeahead: the suggested places in the server's order.
 */
public class LocationSearchResult {
    public final List suggestions;

    public LocationSearchResult(List suggestions) {
        this.suggestions = suggestions;
    }
}
