package app.core;

/**
 * Used by AppComponent2.
 */
public class EmptyStateHandler {
}
