package app.core;

/**
 * Applies synced changes of the channel follow to the app's state.
 */
public class ChannelFollowHandler extends SyncHandler {
    public final AppStorage appStorage;

    public ChannelFollowHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
