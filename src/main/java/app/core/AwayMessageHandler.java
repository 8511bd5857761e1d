package app.core;

/**
 * Applies synced changes of the away message to the app's state.
 */
public class AwayMessageHandler extends SyncHandler {
    public final AppStorage appStorage;

    public AwayMessageHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
