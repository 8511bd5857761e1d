package app.core;

import java.util.Map;

/**
 * Keeps the own business profile on the messaging server: it sends the fields that changed and
 * reads back the fields the server keeps.
 */
public class ProfileSaver {
    public final BusinessAddressStore store;

    public ProfileSaver(BusinessAddressStore store) {
        this.store = store;
    }

    /**
     * Sends the fields (an empty value clears one, a null map only asks) and returns the server's
     * reply: the profile it keeps, an error, or null when it was not delivered.
     */
    public ProtocolNode exchange(Map<String, String> fields) {
        ProtocolNode[] children = new ProtocolNode[fields == null ? 0 : fields.size()];
        int i = 0;
        if (fields != null) {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                children[i++] = new ProtocolNode(field.getKey(), field.getValue(), null);
            }
        }
        String type = fields == null ? "get" : "set";
        ProtocolNode profile = ProtocolNode.create("business_profile", new NodeAttribute[]{new NodeAttribute("v", "3")}, children);
        return store.exchange(ProtocolNode.wrap(profile, "iq", NodeAttribute.iq(store.nextId(), type, "w:biz")));
    }
}
