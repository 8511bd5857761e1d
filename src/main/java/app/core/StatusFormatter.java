/*
 * Keeps the time source, connectivity state and status store handed to its constructor as public
 * final fields, fixed for the object's life.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class StatusFormatter {
    public final TimeSource rootTimeSource;
    public final ConnectivityState rootConnectivityState;
    public final StatusStore statusStore;

    public StatusFormatter(TimeSource rootTimeSource, ConnectivityState rootConnectivityState, StatusStore statusStore) {
        this.rootTimeSource = rootTimeSource;
        this.rootConnectivityState = rootConnectivityState;
        this.statusStore = statusStore;
    }
}
