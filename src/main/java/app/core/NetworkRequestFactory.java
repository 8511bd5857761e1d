package app.core;

/**
 * Served by AppComponent.networkRequestFactory.
 */
public class NetworkRequestFactory {
}
