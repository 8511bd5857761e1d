package app.core;

/**
 * Served by AppComponent.newStatusUpdater.
 */
public class StatusUpdater {
}
