package app.core;

/**
 * Applies synced changes of the about status to the app's state.
 */
public class AboutStatusHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public AboutStatusHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
