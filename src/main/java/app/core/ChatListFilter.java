package app.core;

/**
 * Served by AppComponent.chatListFilter.
 */
public class ChatListFilter {
}
