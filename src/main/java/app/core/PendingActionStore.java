package app.core;

/**
 * Served by AppComponent.pendingActionStore.
 */
public class PendingActionStore {
}
