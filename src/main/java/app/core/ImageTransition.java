package app.core;

/**
 * Served by AppComponent.imageTransition.
 */
public class ImageTransition {
}
