package app.core;

/**
 * Served by AppComponent.galleryItemModel.
 */
public class GalleryItemModel {
    /** The chats the user knows. */
    public final core.ChatCache chats = new core.ChatCache();

    /** The chat with the jid, or null when the user does not know it. */
    public ContactInfo getChat(UserJid2 jid) {
        return chats.getChat(jid);
    }

    /** Adds the contact of the jid to the list, chosen. */
    public static void addContact(ContactRepository repository, com.lanvedor.jid.Jid jid, java.util.ArrayList items) {
        ChatInfo2 contact = repository.store.contactFor(jid);
        contact.preselected = true;
        items.add(contact);
    }
}
