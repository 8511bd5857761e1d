package app.core;

/**
 * Served by AppComponent.mediaPlayerState.
 */
public class MediaPlayerState {
}
