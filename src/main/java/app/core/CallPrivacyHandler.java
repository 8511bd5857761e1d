package app.core;

/**
 * Applies synced changes of the call privacy to the app's state.
 */
public class CallPrivacyHandler extends SyncHandler {
    public final AppStorage appStorage;

    public CallPrivacyHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
