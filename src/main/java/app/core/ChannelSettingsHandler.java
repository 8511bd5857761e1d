package app.core;

/**
 * Applies synced changes of the channel settings to the app's state.
 */
public class ChannelSettingsHandler extends SyncHandler {
    public final AppStorage appStorage;

    public ChannelSettingsHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
