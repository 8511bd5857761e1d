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

    /** The handler of one contact's profile sync, with its options. */
    public ContactSyncHandler(ContactSyncOptions options) {
        this(null, null, null);
        this.options = options;
    }

    public ContactSyncOptions options;
}
