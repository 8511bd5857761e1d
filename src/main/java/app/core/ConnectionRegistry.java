package app.core;

/**
 * Holds the observers of the linked devices' sessions.
 */
public class ConnectionRegistry extends ListenerRegistry {
    /** Tells the observers that the device's session ended: it is no longer linked. */
    public void notifySessionEnded(String deviceId) {
        for (Object observer : listeners) {
            ((SessionObserver) observer).onSessionEnded(deviceId);
        }
    }
}
