package app.core;

/** A contact's chat state, by the contact's raw jid. */
public final class ContactStateEntry extends StateEntry {
    /** After a day without a change the state is dropped, and the exchanges are counted anew. */
    public static final long TIMEOUT = 24 * 60 * 60 * 1000L;

    public final String rawJid;

    public ContactStateEntry(StateSnapshot snapshot, String rawJid, long timestamp) {
        super(snapshot, timestamp);
        this.rawJid = rawJid;
    }
}
