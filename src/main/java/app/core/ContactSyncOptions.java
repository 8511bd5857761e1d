package app.core;

/** The options of a contact's profile sync, as flags (0: none). */
public class ContactSyncOptions {
    public final int flags;

    public ContactSyncOptions(int flags) {
        this.flags = flags;
    }
}
