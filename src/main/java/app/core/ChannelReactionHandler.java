package app.core;

/**
 * Applies synced changes of the channel reaction to the app's state.
 */
public class ChannelReactionHandler extends SyncHandler {
    public final AppStorage appStorage;

    public ChannelReactionHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
