/*
 * A profile fetch buffer for group sync requests that adds nothing of its own, passing every
 * argument unchanged to ProfileFetchBuffer.
 */
package app.core;

/**
 * The fetch buffer of a group sync request.
 */
public class GroupProfileFetchBuffer extends ProfileFetchBuffer {
    public GroupProfileFetchBuffer(Dispatcher dispatcher, Cache cache, Object source, Object config, Object state, Object messageSource, Provider provider, Object profileManager, Provider kindProvider) {
        super(dispatcher, cache, source, config, state, messageSource, provider, profileManager, kindProvider);
    }
}
