/*
 * Gives catalog sync its own ProfileFetchBuffer type without adding behavior, passing all nine
 * constructor arguments to the parent in their order.
 */
package app.core;

/**
 * The fetch buffer of a catalog sync request.
 */
public class CatalogProfileFetchBuffer extends ProfileFetchBuffer {
    public CatalogProfileFetchBuffer(Dispatcher dispatcher, Cache cache, Object source, Object config, Object state, Object messageSource, Provider provider, Object profileManager, Provider kindProvider) {
        super(dispatcher, cache, source, config, state, messageSource, provider, profileManager, kindProvider);
    }
}
