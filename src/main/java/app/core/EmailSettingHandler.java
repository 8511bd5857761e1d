package app.core;

/**
 * Applies synced changes of the email setting to the app's state.
 */
public class EmailSettingHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public EmailSettingHandler(MeManager meManager, AppStorage appStorage, MenuSettings menuSettings) {
        this.meManager = meManager;
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
