package app.core;

/**
 * Served by AppComponent.newPlaybackHelper.
 */
public class PlaybackHelper {
}
