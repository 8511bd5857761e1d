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

    /**
     * Asks the server for the profiles of the kind of all the jids in one request: the items it
     * answers, one a jid, or null when it was not delivered.
     */
    public java.util.List<ProtocolNode> sync(String kind, java.util.List<? extends com.lanvedor.jid.Jid> jids) {
        ProtocolNode[] items = new ProtocolNode[jids.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = new ProtocolNode("item", null, new NodeAttribute[]{new NodeAttribute("jid", jids.get(i).getRawString())});
        }
        ProtocolNode sync = ProtocolNode.create("profile_sync", new NodeAttribute[]{new NodeAttribute("kind", kind)}, items);
        ProtocolNode reply = store.exchange(ProtocolNode.wrap(sync, "iq", NodeAttribute.iq(store.nextId(), "get", "w:sync")));
        ProtocolNode synced = reply == null ? null : reply.getChild("profile_sync");
        return synced == null ? null : synced.getChildren("item");
    }
}
