package app.core;

import com.lanvedor.jid.UserJid;

/** The listener of a contact's profile fetch run by ActionRunnable 8: it refreshes the contact's entry. */
public class ContactSyncTask extends ContactSyncCallback {
    public ContactSyncTask(ContactSyncCoordinator coordinator, UserJid jid, String name, boolean animate) {
        super(coordinator, jid, name, animate);
    }
}
