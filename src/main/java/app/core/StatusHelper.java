package app.core;

/**
 * Served by AppComponent.newStatusHelper.
 */
public class StatusHelper {
}
