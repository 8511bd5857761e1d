package app.core;

import com.lanvedor.jid.UserJid;
import java.util.ArrayList;

/**
 * Adds contacts to lists by their jids.
 */
public class ContactItemHelper {
    /** Adds the contact of the jid to the list; a jid no contact has is added as a bare contact. */
    public static void add(ContactsSource contactSource, UserJid userJid, ArrayList list) {
        ContactInfo contact = contactSource.getContact(userJid);
        list.add(contact != null ? contact : new ContactInfo(userJid));
    }
}
