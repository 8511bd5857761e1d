package app.core;

import com.lanvedor.jid.UserJid;

/**
 * Served by AppComponent.businessProfileManager: reads business profiles from the messaging
 * server.
 */
public class BusinessProfileManager {
    public final BusinessAddressStore store;

    public BusinessProfileManager(BusinessAddressStore store) {
        this.store = store;
    }

    /** The profile the server keeps for the jid, or null when it answered with none. */
    public ProfileState fetch(UserJid userJid) {
        ProtocolNode profile = ProtocolNode.create("business_profile", new NodeAttribute[]{new NodeAttribute("v", "3"), new NodeAttribute("jid", userJid.getRawString())}, new ProtocolNode[0]);
        ProtocolNode reply = store.exchange(ProtocolNode.wrap(profile, "iq", NodeAttribute.iq(store.nextId(), "get", "w:biz")));
        ProtocolNode kept = reply == null ? null : reply.getChild("business_profile");
        return kept == null ? null : ProfileState.fromNode(kept);
    }
}
