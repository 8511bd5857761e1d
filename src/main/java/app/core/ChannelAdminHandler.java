package app.core;

/**
 * Applies synced changes of the channel admin to the app's state.
 */
public class ChannelAdminHandler extends SyncHandler {
    public final AppStorage appStorage;

    public ChannelAdminHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
