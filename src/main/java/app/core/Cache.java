package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app-wide cache, provided by the AppComponent: the profiles last synced from the server, by
 * kind and jid.
 */
public class Cache {
    public final Map<String, ProtocolNode> profiles = new ConcurrentHashMap<>();

    /** Keeps the item the server answered for the jid: it holds what the server keeps of the kind, or nothing. */
    public void putProfile(String kind, String jid, ProtocolNode item) {
        profiles.put(kind + "/" + jid, item);
    }

    /** The item last synced for the jid, or null before its first sync. */
    public ProtocolNode getProfile(String kind, String jid) {
        return profiles.get(kind + "/" + jid);
    }
}
