package app.core;

/**
 * Hears that a linked device's session ended.
 */
public interface SessionObserver {
    void onSessionEnded(String deviceId);
}
