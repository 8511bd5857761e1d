package app.core;

/**
 * What the profile sync requests share: the dispatcher, cache, settings and one provider slot for each request kind.
 */
public class SyncContext {
    public Dispatcher dispatcher;
    public Cache cache;
    public Object config;
    public Object state;
    public Object messageSource;
    public Provider provider;
    public BusinessProfileManager profileManager;
    public Provider provider1;
    public Provider provider2;
    public Provider provider3;
    public CatalogStore catalogStore;
    public Provider provider4;
    public Provider provider5;
    public Environment environment;
    public Provider provider6;
    public Provider provider7;

    public SyncContext(Dispatcher dispatcher, Cache cache, BusinessProfileManager profileManager) {
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.profileManager = profileManager;
    }
}
