package app.core;

/**
 * Served by AppComponent.mentionResolver.
 */
public class MentionResolver {
}
