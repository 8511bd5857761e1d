package app.core;

import com.lanvedor.jid.UserJid;

/** A user taking part in a chat, named by its jid. */
public class ParticipantRef {
    public final UserJid jid;

    public ParticipantRef(UserJid jid) {
        this.jid = jid;
    }
}
