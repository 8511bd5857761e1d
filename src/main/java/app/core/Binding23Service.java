/*
 * Bundles a JidManager, ThumbnailCache and SystemServices with two LazyValue handles and three
 * InstanceProvider handles, all kept in public final fields for one holder to reach.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding23Service {
    public final JidManager jidManager;
    public final ThumbnailCache thumbnailCache;
    public final SystemServices systemServices;
    public final LazyValue searchResults;
    public final LazyValue searchSuggestions;
    public final InstanceProvider searchIndexer;
    public final InstanceProvider searchHistory;
    public final InstanceProvider searchFilters;

    /**
     * Stores every argument in its like-named field as given, so the two LazyValue and three
     * InstanceProvider references stay exactly what the caller supplied.
     */
    public Binding23Service(JidManager jidManager, ThumbnailCache thumbnailCache, SystemServices systemServices, LazyValue searchResults, LazyValue searchSuggestions, InstanceProvider searchIndexer, InstanceProvider searchHistory, InstanceProvider searchFilters) {
        this.jidManager = jidManager;
        this.thumbnailCache = thumbnailCache;
        this.systemServices = systemServices;
        this.searchResults = searchResults;
        this.searchSuggestions = searchSuggestions;
        this.searchIndexer = searchIndexer;
        this.searchHistory = searchHistory;
        this.searchFilters = searchFilters;
    }
}
