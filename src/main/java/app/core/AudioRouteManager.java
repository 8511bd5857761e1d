package app.core;

/**
 * Served by AppComponent.audioRouteManager.
 */
public class AudioRouteManager {
}
