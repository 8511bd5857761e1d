package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the profile state of chats by jid.
 */
public class ProfileStore {
    private final Map<Object, ProfileState> statesByJid = new ConcurrentHashMap<>();

    /** The state of the jid, or null when none is held. */
    public ProfileState get(Object jid) {
        return statesByJid.get(jid);
    }

    public void put(Object jid, ProfileState state) {
        statesByJid.put(jid, state);
    }
}
