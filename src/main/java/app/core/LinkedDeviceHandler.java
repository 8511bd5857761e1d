package app.core;

/**
 * Applies synced changes of the linked device to the app's state.
 */
public class LinkedDeviceHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public LinkedDeviceHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
