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
}
