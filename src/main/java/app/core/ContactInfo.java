package app.core;

/**
 * A contact known to the app: its jid, names, last-seen time and whether it is a business.
 */
public class ContactInfo {
    public ChatKey jid;
    public ContactTimestamp lastSeen;
    public String displayName;

    /** The given name of the contact. */
    public String msg_blob;

    /** The family name of the contact. */
    public String deleted_messages;

    /** How the name of the contact is spoken, when known. */
    public String phonetic;

    public boolean business;

    public ContactInfo(ChatKey jid) {
        this.jid = jid;
    }

    /** The phonetic name, or null when there is none. */
    public String phoneticName() {
        return phonetic;
    }

    public boolean isBusiness() {
        return business;
    }
}
