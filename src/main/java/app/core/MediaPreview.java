package app.core;

/**
 * Served by AppComponent.mediaPreviewProvider.
 */
public class MediaPreview {
}
