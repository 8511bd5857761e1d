package app.core;

/**
 * Injected into the status screen (StatusPlaybackBase).
 */
public class StatusPlaybackHelper {
}
