package app.core;

import com.lanvedor.jid.UserJid;

/**
 * Argument checks.
 */
public class Asserts {
    public static void checkNotNull(UserJid userJid) {
        if (userJid == null) {
            throw new NullPointerException("jid");
        }
    }
}
