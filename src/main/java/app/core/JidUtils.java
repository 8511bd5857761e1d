package app.core;

import com.lanvedor.jid.Jid;

/** Conversions of jids to and from their text. */
public final class JidUtils {
    private JidUtils() {
    }

    /** The jid's raw "user@server" text, or null for a null jid. */
    public static String toDisplayString(Jid jid) {
        return jid == null ? null : jid.getRawString();
    }

    /** The jid as its raw "user@server" text. */
    public static String getRawJid(com.lanvedor.jid.Jid jid) {
        return jid.getRawString();
    }

    /** The user jid of a jid (its user at the users' server). */
    public static com.lanvedor.jid.UserJid userJidOf(com.lanvedor.jid.Jid jid) {
        return MessageQueue.toJid(jid.getRawString());
    }

    /** The group chat of the key; null for a key that is not a group's. */
    public static ChatRef toChatRef(UserJid2 chatKey) {
        return chatKey != null && "g.us".equals(chatKey.server) ? new ChatRef(chatKey) : null;
    }

    /** The user jid written as "user@server". */
    public static com.lanvedor.jid.UserJid parseJid(String raw) {
        return MessageQueue.toJid(raw);
    }

    /** The jid as a user's; null for a group's or a jid without a user. */
    public static com.lanvedor.jid.UserJid parseUserJid(Jid jid) {
        if (jid == null || jid.user == null || "g.us".equals(jid.server)) {
            return null;
        }
        return jid instanceof com.lanvedor.jid.UserJid ? (com.lanvedor.jid.UserJid) jid : MessageQueue.toJid(jid.getRawString());
    }
}
