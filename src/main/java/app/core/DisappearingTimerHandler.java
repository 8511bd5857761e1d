package app.core;

/**
 * Applies synced changes of the disappearing timer to the app's state.
 */
public class DisappearingTimerHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public DisappearingTimerHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
