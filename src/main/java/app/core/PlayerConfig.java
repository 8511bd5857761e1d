package app.core;

/**
 * Served by AppComponent.playerConfigProvider.
 */
public class PlayerConfig {
}
