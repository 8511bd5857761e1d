package app.core;

/**
 * Applies synced changes of the avatar setting to the app's state.
 */
public class AvatarSettingHandler extends SyncHandler {
    public final AppStorage appStorage;

    public AvatarSettingHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
