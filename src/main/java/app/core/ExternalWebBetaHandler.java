package app.core;

/**
 * Applies synced changes of the external web beta to the app's state.
 */
public class ExternalWebBetaHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public ExternalWebBetaHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
