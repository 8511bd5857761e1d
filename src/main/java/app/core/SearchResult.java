package app.core;

/** A search's result: the query and what was found. */
public class SearchResult {
    public final String query;
    public final java.util.List items;

    public SearchResult(String query, java.util.List items) {
        this.query = query;
        this.items = items;
    }
}
