package app.core;

/**
 * Served by AppComponent.meProvider.
 */
public class MeProvider {
}
