package app.core;

/**
 * Served by AppComponent.mediaUploadQueue.
 */
public class MediaUploadQueue {
}
