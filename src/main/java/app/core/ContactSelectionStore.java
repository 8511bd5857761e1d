package app.core;

import com.lanvedor.jid.UserJid;

import java.util.HashMap;
import java.util.Map;

/** The contacts that can be chosen, by jid. */
public class ContactSelectionStore {
    public final Map<UserJid, ChatInfo2> contacts = new HashMap<>();

    /** The contact of the jid; null when the store does not know it. */
    public ChatInfo2 get(UserJid jid) {
        return jid == null ? null : contacts.get(jid);
    }
}
