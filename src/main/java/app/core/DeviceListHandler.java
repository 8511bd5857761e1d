package app.core;

/**
 * Applies synced changes of the device list to the app's state.
 */
public class DeviceListHandler extends SyncHandler {
    public final AppStorage appStorage;

    public DeviceListHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
