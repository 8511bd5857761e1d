package app.core;

/**
 * The listeners events are sent to: ad events to their ListenerHolders, message changes of the
 * chats to their MessageListeners.
 */
public class EventRegistry extends ListenerRegistry {
}
