package app.core;

/**
 * Hears that the linked devices changed.
 */
public interface DeviceObserver {
    void onDevicesChanged();
}
