package app.core;

/**
 * Applies synced changes of the channel mute to the app's state.
 */
public class ChannelMuteHandler extends SyncHandler {
    public final AppStorage appStorage;

    public ChannelMuteHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
