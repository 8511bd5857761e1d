package app.core;

/**
 * Applies synced changes of the contact alias to the app's state.
 */
public class ContactAliasHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public ContactAliasHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
