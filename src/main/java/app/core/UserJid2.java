package app.core;

import com.lanvedor.jid.UserJid;

/**
 * A user's jid, as the chat helpers name it.
 */
public class UserJid2 extends UserJid {
    public UserJid2(String user, String server) {
        super(user, server);
    }
}
