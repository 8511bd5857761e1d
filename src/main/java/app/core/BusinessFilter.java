package app.core;

import com.lanvedor.jid.Jid;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells businesses (accounts with a business profile in the server's business directory) from
 * other contacts.
 */
public class BusinessFilter {
    public final BusinessAddressStore connection;
    /** The users of the businesses, read from the server on first use. */
    public Set<String> businesses;

    public BusinessFilter(BusinessAddressStore connection) {
        this.connection = connection;
    }

    public boolean matches(Jid jid) {
        if (businesses == null) {
            ProtocolNode iq = ProtocolNode.wrap(new ProtocolNode("business_directory", null, null), "iq",
                    new NodeAttribute[]{new NodeAttribute("id", connection.nextId()), new NodeAttribute("type", "get")});
            ProtocolNode reply = connection.exchange(iq);
            if (reply == null) {
                return false;
            }
            businesses = new HashSet<>();
            ProtocolNode directory = reply.getChild("business_directory");
            if (directory != null) {
                for (ProtocolNode business : directory.getChildren("business")) {
                    businesses.add(MessageQueue.toJid(business.getAttribute("jid")).user);
                }
            }
        }
        return jid != null && businesses.contains(jid.user);
    }
}
