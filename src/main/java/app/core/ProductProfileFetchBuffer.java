package app.core;

/**
 * The fetch buffer of a product sync request, which also reads the catalog store.
 */
public class ProductProfileFetchBuffer extends ProfileFetchBuffer {
    public final CatalogStore catalogStore;

    public ProductProfileFetchBuffer(Dispatcher dispatcher, Cache cache, CatalogStore catalogStore, Object config, Object source, Object state, Object messageSource, Provider provider, Object profileManager, Provider kindProvider) {
        super(dispatcher, cache, source, config, state, messageSource, provider, profileManager, kindProvider);
        this.catalogStore = catalogStore;
    }
}
