package app.core;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The account's blocked users, as the messaging server keeps them: blocking one (a business with
 * the reason picked for it) and reading them back. A blocked user with a reason is a business.
 * Served by ActivityModule.contactBlockList.
 */
public class ContactBlockList implements BlockStore, ContactsSource {
    public final BusinessAddressStore connection;

    public ContactBlockList(BusinessAddressStore connection) {
        this.connection = connection;
    }

    /** Blocks the user with the reason (null for none); whether the server took it. */
    public boolean block(Jid jid, String reason) {
        NodeAttribute[] attributes = reason == null
                ? new NodeAttribute[]{new NodeAttribute("action", "block"), new NodeAttribute("jid", jid.getRawString())}
                : new NodeAttribute[]{new NodeAttribute("action", "block"), new NodeAttribute("jid", jid.getRawString()), new NodeAttribute("reason", reason)};
        return request(attributes) != null;
    }

    /** Reports the user as spam; whether the server took the report. */
    public boolean reportSpam(Jid jid) {
        ProtocolNode iq = ProtocolNode.wrap(new ProtocolNode("spam", null, new NodeAttribute[]{new NodeAttribute("jid", jid.getRawString())}), "iq",
                new NodeAttribute[]{new NodeAttribute("id", connection.nextId()), new NodeAttribute("type", "set")});
        ProtocolNode reply = connection.exchange(iq);
        return reply != null && "result".equals(reply.getAttribute("type"));
    }

    /** The blocked users' jids. */
    @Override
    public Set getBlocked() {
        Set blocked = new HashSet();
        for (Object contact : getAllContacts()) {
            blocked.add(((ContactInfo) contact).jid);
        }
        return blocked;
    }

    /** The blocked users as contacts; empty when the server cannot be asked. */
    @Override
    public ArrayList getAllContacts() {
        ArrayList contacts = new ArrayList();
        ProtocolNode list = request(new NodeAttribute[]{new NodeAttribute("action", "get")});
        if (list != null) {
            for (ProtocolNode item : list.getChildren("item")) {
                UserJid jid = MessageQueue.toJid(item.getAttribute("jid"));
                ContactInfo contact = new ContactInfo(jid);
                contact.displayName = jid.user;
                contact.business = !item.getAttribute("reason").isEmpty();
                contacts.add(contact);
            }
        }
        return contacts;
    }

    /** The blocked user with the jid, or null when the jid is not blocked. */
    @Override
    public ContactInfo getContact(Jid jid) {
        for (Object contact : getAllContacts()) {
            if (((ContactInfo) contact).jid.equals(jid)) {
                return (ContactInfo) contact;
            }
        }
        return null;
    }

    private ProtocolNode request(NodeAttribute[] attributes) {
        ProtocolNode iq = ProtocolNode.wrap(new ProtocolNode("blocklist", null, attributes), "iq",
                new NodeAttribute[]{new NodeAttribute("id", connection.nextId()), new NodeAttribute("type", "set")});
        ProtocolNode reply = connection.exchange(iq);
        return reply == null ? null : reply.getChild("blocklist");
    }
}
