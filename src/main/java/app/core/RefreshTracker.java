package app.core;

/**
 * Tracks catalog list refreshes; injected into the catalog list screens.
 */
public class RefreshTracker {
}
