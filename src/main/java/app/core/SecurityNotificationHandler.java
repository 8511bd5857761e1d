package app.core;

/**
 * Applies synced changes of the security notification to the app's state.
 */
public class SecurityNotificationHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;
    public final ProfileConfig profileConfig;

    public SecurityNotificationHandler(MeManager meManager, AppStorage appStorage, ProfileConfig profileConfig) {
        this.meManager = meManager;
        this.appStorage = appStorage;
        this.profileConfig = profileConfig;
    }
}
