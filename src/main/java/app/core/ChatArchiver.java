package app.core;

/**
 * Served by AppComponent.chatArchiver.
 */
public class ChatArchiver {
}
