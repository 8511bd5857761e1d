package app.core;

/**
 * Served by AppComponent.messageMediaStore.
 */
public class MessageMediaStore {
}
