package app.core;

/**
 * Applies synced changes of the label association to the app's state.
 */
public class LabelAssociationHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public LabelAssociationHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
