package app.core;

/**
 * Applies synced changes of the two step setting to the app's state.
 */
public class TwoStepSettingHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;

    public TwoStepSettingHandler(MeManager meManager, AppStorage appStorage) {
        this.meManager = meManager;
        this.appStorage = appStorage;
    }
}
