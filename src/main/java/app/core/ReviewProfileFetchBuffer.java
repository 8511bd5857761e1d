package app.core;

/**
 * The fetch buffer of a review sync request, which has no cache of its own.
 */
public class ReviewProfileFetchBuffer extends ProfileFetchBuffer {
    public ReviewProfileFetchBuffer(Dispatcher dispatcher, Cache cache, Object config, Object source, Object state, Object messageSource, Provider provider, Object profileManager, Provider kindProvider) {
        super(dispatcher, cache, source, config, state, messageSource, provider, profileManager, kindProvider);
    }
}
