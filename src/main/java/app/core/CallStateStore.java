package app.core;

/**
 * Served by AppComponent.callStateStore.
 */
public class CallStateStore {
}
