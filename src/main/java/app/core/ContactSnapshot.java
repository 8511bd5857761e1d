package app.core;

import com.lanvedor.jid.UserJid;

/** The chosen contact as the screen shows it: its jid, the contact, and the jid first given. */
public class ContactSnapshot {
    public final UserJid jid;
    public final ChatInfo2 contact;
    public final UserJid initialJid;

    public ContactSnapshot(UserJid jid, ChatInfo2 contact, UserJid initialJid) {
        this.jid = jid;
        this.contact = contact;
        this.initialJid = initialJid;
    }
}
