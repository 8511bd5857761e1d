package app.core;

/**
 * Served by AppComponent.messageRemover.
 */
public class MessageRemover {
}
