/*
 * Adds nothing to its base class: the constructor passes all nine arguments to ProfileFetchBuffer
 * unchanged and in the same order.
 */
package app.core;

/**
 * The fetch buffer of a contact sync request.
 */
public class BusinessProfileFetchBuffer extends ProfileFetchBuffer {
    public BusinessProfileFetchBuffer(Dispatcher dispatcher, Cache cache, Object source, Object config, Object state, Object messageSource, Provider provider, Object profileManager, Provider kindProvider) {
        super(dispatcher, cache, source, config, state, messageSource, provider, profileManager, kindProvider);
    }
}
