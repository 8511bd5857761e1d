package app.core;

/**
 * Applies synced changes of the recent emoji to the app's state.
 */
public class RecentEmojiHandler extends SyncHandler {
    public final AppStorage appStorage;

    public RecentEmojiHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
