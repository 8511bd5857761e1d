package app.core;

/**
 * Applies synced changes of the call log sync to the app's state.
 */
public class CallLogSyncHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final CallSettings callSettings;

    public CallLogSyncHandler(AppStorage appStorage, CallSettings callSettings) {
        this.appStorage = appStorage;
        this.callSettings = callSettings;
    }
}
