package app.core;

/**
 * Served by AppComponent.chatMessageLoader.
 */
public class ChatMessageLoader {
}
