package app.core;

/**
 * Served by AppComponent.backgroundExecutor.
 */
public class BackgroundExecutor {
}
