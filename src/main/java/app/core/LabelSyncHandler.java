/*
 * Extends SyncHandler and keeps the four collaborators passed to its constructor in public final
 * fields; it adds no behaviour of its own.
 */
package app.core;

/**
 * Applies synced changes of the label sync to the app's state.
 */
public class LabelSyncHandler extends SyncHandler {
    public final MeProvider meProvider;
    public final AppStorage appStorage;
    public final ProfileConfig profileConfig;
    public final MenuSettings menuSettings;

    /**
     * Stores each argument as given, nulls included.
     */
    public LabelSyncHandler(MeProvider meProvider, AppStorage appStorage, ProfileConfig profileConfig, MenuSettings menuSettings) {
        this.meProvider = meProvider;
        this.appStorage = appStorage;
        this.profileConfig = profileConfig;
        this.menuSettings = menuSettings;
    }
}
