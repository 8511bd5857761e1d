package app.core;

/**
 * Used by ActivityFragmentComponentImpl; keeps the contacts a picker lists.
 */
public class ContactStore {
    /** The chats the contacts come from; set by the screen that lists them. */
    public MessageQueue messageQueue;
    /** The contacts listed so far, by jid, so a contact stays one object across lists. */
    public final java.util.Map<String, ChatInfo2> contacts = new java.util.HashMap<>();

    /** Adds the people the account has chats with, each once, to the list. */
    public void loadContacts(java.util.List items, int kind, boolean withGroups, boolean withSelf, boolean withBroadcasts) {
        for (IncomingMessageEvent last : messageQueue.chats()) {
            com.lanvedor.jid.Jid jid = last.key.remoteJid;
            ChatInfo2 contact = contactFor(jid);
            if ((withGroups || !"g.us".equals(jid.server)) && !items.contains(contact)) {
                items.add(contact);
            }
        }
    }

    /** The one contact of the jid. */
    public ChatInfo2 contactFor(com.lanvedor.jid.Jid jid) {
        return contacts.computeIfAbsent(jid.getRawString(), raw -> new ChatInfo2(new ChatKey(jid.user, jid.server)));
    }
}
