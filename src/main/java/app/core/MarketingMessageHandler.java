package app.core;

/**
 * Applies synced changes of the marketing message to the app's state.
 */
public class MarketingMessageHandler extends SyncHandler {
    public final AppStorage appStorage;

    public MarketingMessageHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
