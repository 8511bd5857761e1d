package app.core;

/**
 * Served by AppComponent.mediaDirectoryManager.
 */
public class MediaDirectoryManager {
}
