package app.core;

/**
 * Applies synced changes of the greeting message to the app's state.
 */
public class GreetingMessageHandler extends SyncHandler {
    public final AppStorage appStorage;

    public GreetingMessageHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
