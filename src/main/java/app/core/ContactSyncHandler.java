package app.core;

/**
 * Applies synced changes of the contact sync settings to the app's state.
 */
public class ContactSyncHandler extends SyncHandler {
    public final MeManager meManager;
    public final AppStorage appStorage;
    public final ContactSyncSettings contactSyncSettings;

    public ContactSyncHandler(MeManager meManager, AppStorage appStorage, ContactSyncSettings contactSyncSettings) {
        this.meManager = meManager;
        this.appStorage = appStorage;
        this.contactSyncSettings = contactSyncSettings;
    }
}
