package app.core;

/**
 * Applies synced changes of the tip dismissal to the app's state.
 */
public class TipDismissalHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public TipDismissalHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
