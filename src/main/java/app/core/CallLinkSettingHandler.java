package app.core;

/**
 * Applies synced changes of the call link setting to the app's state.
 */
public class CallLinkSettingHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final CallSettings callSettings;

    public CallLinkSettingHandler(AppStorage appStorage, CallSettings callSettings) {
        this.appStorage = appStorage;
        this.callSettings = callSettings;
    }
}
