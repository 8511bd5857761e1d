package app.core;

/**
 * Applies synced changes of the call settings to the app's state.
 */
public class CallSettingsHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final CallSettings callSettings;

    public CallSettingsHandler(AppStorage appStorage, CallSettings callSettings) {
        this.appStorage = appStorage;
        this.callSettings = callSettings;
    }
}
