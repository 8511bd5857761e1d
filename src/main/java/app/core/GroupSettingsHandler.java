package app.core;

/**
 * Applies synced changes of the group settings to the app's state.
 */
public class GroupSettingsHandler extends SyncHandler {
    public final MeManager meManager;
    public final GroupSettingsStore groupSettingsStore;
    public final AppStorage appStorage;

    public GroupSettingsHandler(MeManager meManager, GroupSettingsStore groupSettingsStore, AppStorage appStorage) {
        this.meManager = meManager;
        this.groupSettingsStore = groupSettingsStore;
        this.appStorage = appStorage;
    }
}
