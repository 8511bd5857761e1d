package app.core;

/**
 * Applies synced changes of the sticker favorite to the app's state.
 */
public class StickerFavoriteHandler extends SyncHandler {
    public final AppStorage appStorage;

    public StickerFavoriteHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
