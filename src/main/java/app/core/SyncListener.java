package app.core;

import com.lanvedor.jid.UserJid;

/** Told that a contact's profile was synced, with its refreshed entry. */
public interface SyncListener {
    void onSynced(UserJid jid, ContactEntry entry);
}
