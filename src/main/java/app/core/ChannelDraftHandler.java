package app.core;

/**
 * Applies synced changes of the channel draft to the app's state.
 */
public class ChannelDraftHandler extends SyncHandler {
    public final AppStorage appStorage;

    public ChannelDraftHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
