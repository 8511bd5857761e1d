package app.core;

/**
 * Served by AppComponent.chatDatabase.
 */
public class ChatDatabase {
}
