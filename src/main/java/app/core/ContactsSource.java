package app.core;

import com.lanvedor.jid.Jid;
import java.util.ArrayList;

/**
 * Gives the contacts known to the app.
 */
public interface ContactsSource {
    /** All contacts, in no particular order. */
    ArrayList getAllContacts();

    /** The contact of the jid, or null when there is none. */
    ContactInfo getContact(Jid jid);
}
