package app.core;

/**
 * Gives the content resolver, or null when there is none.
 */
public interface ContentResolverProvider {
    ContentResolverWrapper getResolver();
}
