package app.core;

import com.lanvedor.jid.UserJid;

/**
 * The jid of no contact, which lists keep first.
 */
public final class NullJid extends UserJid {
    public static final NullJid INSTANCE = new NullJid();

    private NullJid() {
        super("", "");
    }
}
