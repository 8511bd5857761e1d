package app.core;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;

/** A user as the sender of a message or a member of a group: its jid and the group, null in a one-to-one chat. */
public class ParticipantIdentity extends ParticipantRef implements UpdateSource {
    public final Jid group;

    public ParticipantIdentity(UserJid jid, Jid group) {
        super(jid);
        this.group = group;
    }
}
