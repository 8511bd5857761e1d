package app.core;

/**
 * Applies synced changes of the note setting to the app's state.
 */
public class NoteSettingHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public NoteSettingHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
