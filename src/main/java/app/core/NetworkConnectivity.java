package app.core;

/**
 * Served by AppComponent.networkConnectivity.
 */
public class NetworkConnectivity {
}
