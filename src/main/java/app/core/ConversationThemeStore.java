package app.core;

/**
 * Served by AppComponent.conversationThemeStore.
 */
public class ConversationThemeStore {
}
