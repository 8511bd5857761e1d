package app.core;

/**
 * Applies synced changes of the business profile to the app's state.
 */
public class BusinessProfileHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public BusinessProfileHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
