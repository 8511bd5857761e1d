package app.core;

/**
 * Applies synced changes of the profile picture to the app's state.
 */
public class ProfilePictureHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public ProfilePictureHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
