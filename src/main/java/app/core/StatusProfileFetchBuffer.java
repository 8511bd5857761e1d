/*
 * A ProfileFetchBuffer that hands all nine constructor arguments to its parent unchanged and adds
 * nothing of its own.
 */
package app.core;

/**
 * The fetch buffer of a status sync request.
 */
public class StatusProfileFetchBuffer extends ProfileFetchBuffer {
    public StatusProfileFetchBuffer(Dispatcher dispatcher, Cache cache, Object source, Object config, Object state, Object messageSource, Provider provider, Object profileManager, Provider kindProvider) {
        super(dispatcher, cache, source, config, state, messageSource, provider, profileManager, kindProvider);
    }
}
