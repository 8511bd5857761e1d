package app.core;

/**
 * Applies synced changes of the recent sticker to the app's state.
 */
public class RecentStickerHandler extends SyncHandler {
    public final AppStorage appStorage;

    public RecentStickerHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
