package app.core;

/**
 * Served by AppComponent.composerProvider.
 */
public class Composer {
}
