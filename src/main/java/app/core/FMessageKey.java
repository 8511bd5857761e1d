package app.core;

import com.lanvedor.jid.Jid;

/** The key of a message: the chat it belongs to, whether this device sent it, and its id. */
public class FMessageKey {
    public final Jid remoteJid;
    public final boolean fromMe;
    public final String id;
    /** The chat the message belongs to: the remote jid as a chat. */
    public final ChatKey chatKey;
    /** The chat's jid, as remoteJid. */
    public final Jid jid;

    public FMessageKey(Jid remoteJid, boolean fromMe, String id) {
        this.remoteJid = remoteJid;
        this.chatKey = remoteJid == null ? null : new ChatKey(remoteJid.user, remoteJid.server);
        this.fromMe = fromMe;
        this.jid = remoteJid;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FMessageKey)) {
            return false;
        }
        FMessageKey key = (FMessageKey) other;
        return fromMe == key.fromMe && java.util.Objects.equals(remoteJid, key.remoteJid) && java.util.Objects.equals(id, key.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(remoteJid, fromMe, id);
    }

    @Override
    public String toString() {
        return "Key[id=" + id + ", from_me=" + fromMe + ", remote_jid=" + remoteJid + "]";
    }

    /** Only the account's own messages can be edited. */
    public static boolean isEditable(IncomingMessageEvent message) {
        return message.key.fromMe;
    }
}
