package app.core;

/**
 * Served by AppComponent.broadcastManager.
 */
public class BroadcastManager {
}
