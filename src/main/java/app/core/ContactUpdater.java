package app.core;

import com.lanvedor.jid.UserJid;

/**
 * Updates the contacts whose profile changed, through its worker.
 */
public class ContactUpdater {
    public Worker worker;

    /** Updates the contact of one jid. */
    public interface Worker {
        void handleJid(UserJid userJid);
    }
}
