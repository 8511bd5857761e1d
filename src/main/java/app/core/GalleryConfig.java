package app.core;

/**
 * Served by ActivityComponent.getGalleryConfig.
 */
public class GalleryConfig {
}
