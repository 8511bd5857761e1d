package app.core;

/**
 * Served by AppComponent.recorderConfigProvider.
 */
public class RecorderConfig {
}
