package app.core;

/**
 * Served by AppComponent.uiThreadHandler.
 */
public class UiThreadHandler {
}
