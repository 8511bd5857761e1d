package app.core;

import com.lanvedor.jid.UserJid;

/**
 * The jid of a broadcast list.
 */
public class BroadcastJid extends UserJid {
    public BroadcastJid(String user) {
        super(user, "broadcast");
    }
}
