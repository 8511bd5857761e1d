package app.core;

/**
 * Served by AppComponent.mediaAdapter.
 */
public class MediaAdapter {
}
