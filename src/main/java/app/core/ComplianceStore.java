/*
 * Keeps compliance details, street addresses and profile info per business jid in three hash maps,
 * with each accessor synchronized on the store so that calls from different threads take turns.
 */
package app.core;

import com.lanvedor.jid.UserJid;

import java.util.HashMap;
import java.util.Map;

/**
 * The compliance data, street-level addresses and profiles of businesses known on this device.
 */
public class ComplianceStore {
    public final Map<UserJid, BusinessComplianceDetail> details = new HashMap<>();
    public final Map<UserJid, StreetAddress> addresses = new HashMap<>();
    public final Map<UserJid, ProfileInfo> profiles = new HashMap<>();

    public synchronized BusinessComplianceDetail getDetail(UserJid jid) {
        return details.get(jid);
    }

    /**
     * A later put for the same jid replaces the earlier detail, and a get returns null for a jid
     * never stored.
     */
    public synchronized void putDetail(UserJid jid, BusinessComplianceDetail detail) {
        details.put(jid, detail);
    }

    public synchronized StreetAddress getAddress(UserJid jid) {
        return addresses.get(jid);
    }

    public synchronized void putAddress(UserJid jid, StreetAddress address) {
        addresses.put(jid, address);
    }

    public synchronized ProfileInfo getProfile(UserJid jid) {
        return profiles.get(jid);
    }
}
