package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the messaging server for the business directory: the businesses with a profile, each as
 * {jid, categories, description}.
 */
public class BusinessDirectoryController {
    public final BusinessAddressStore store;

    public BusinessDirectoryController(BusinessAddressStore store) {
        this.store = store;
    }

    /** The businesses of the directory; null when the server could not be reached. */
    public List<String[]> fetch() {
        ProtocolNode reply = store.exchange(ProtocolNode.wrap(ProtocolNode.create("business_directory", null, null), "iq", NodeAttribute.iq(store.nextId(), "get", "w:biz")));
        ProtocolNode directory = reply == null ? null : reply.getChild("business_directory");
        if (directory == null) {
            return null;
        }
        List<String[]> businesses = new ArrayList<>();
        for (ProtocolNode business : directory.getChildren("business")) {
            businesses.add(new String[]{business.getAttribute("jid"), business.getAttribute("category"), business.content});
        }
        return businesses;
    }
}
