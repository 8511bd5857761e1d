package app.core;

/**
 * Served by AppComponent.connectionManager.
 */
public class ConnectionManager {
}
