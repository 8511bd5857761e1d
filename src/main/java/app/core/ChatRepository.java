package app.core;

/**
 * Served by AppComponent.chatRepository.
 */
public class ChatRepository {
}
