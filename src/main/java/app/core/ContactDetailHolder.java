package app.core;

/**
 * A contact's row that a long press selects through its selection listener.
 */
public class ContactDetailHolder {
    public final Listener selectionListener;

    public ContactDetailHolder(Listener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /** Told of a selected contact. */
    public interface Listener {
        void onContactSelected(ChatKey jid, boolean selected);
    }
}
