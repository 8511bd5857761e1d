/*
 * Bundles the search, filter, sort, pagination, cache and sync factories with an event dispatcher,
 * all given once to the constructor and kept in final fields for its users to read.
 */
package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class CatalogController {
    public final CatalogSearchFactory searchFactory;
    public final CatalogFilterFactory filterFactory;
    public final CatalogSortFactory sortFactory;
    public final CatalogPaginationFactory paginationFactory;
    public final CatalogCacheFactory cacheFactory;
    public final CatalogSyncFactory syncFactory;
    public final EventDispatcher eventDispatcher;

    /**
     * Stores each argument as given, with no null check, so a missing dependency surfaces only
     * when that field is read.
     */
    public CatalogController(CatalogSearchFactory searchFactory, CatalogFilterFactory filterFactory, CatalogSortFactory sortFactory, CatalogPaginationFactory paginationFactory, CatalogCacheFactory cacheFactory, CatalogSyncFactory syncFactory, EventDispatcher eventDispatcher) {
        this.searchFactory = searchFactory;
        this.filterFactory = filterFactory;
        this.sortFactory = sortFactory;
        this.paginationFactory = paginationFactory;
        this.cacheFactory = cacheFactory;
        this.syncFactory = syncFactory;
        this.eventDispatcher = eventDispatcher;
    }
}
