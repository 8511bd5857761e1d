package app.core;

/**
 * Served by AppComponent.serverTimeProvider.
 */
public class ServerTimeProvider {
}
