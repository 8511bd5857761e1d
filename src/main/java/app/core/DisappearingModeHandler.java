package app.core;

/**
 * Applies synced changes of the disappearing mode to the app's state.
 */
public class DisappearingModeHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final DisappearingModeStore disappearingModeStore;
    public final MenuSettings menuSettings;

    public DisappearingModeHandler(AppStorage appStorage, DisappearingModeStore disappearingModeStore, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.disappearingModeStore = disappearingModeStore;
        this.menuSettings = menuSettings;
    }
}
