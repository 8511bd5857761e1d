package app.core;

/**
 * Served by AppComponent.mediaPlayerProvider.
 */
public class MediaPlayer {
}
