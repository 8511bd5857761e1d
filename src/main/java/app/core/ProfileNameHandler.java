package app.core;

/**
 * Applies synced changes of the profile name to the app's state.
 */
public class ProfileNameHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public ProfileNameHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
