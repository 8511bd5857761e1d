package app.core;

/**
 * A contact list whose long-pressed rows go to its listener, with the row's selected state.
 */
public class ContactRowOwner {
    public final Listener contactListener;

    public ContactRowOwner(Listener contactListener) {
        this.contactListener = contactListener;
    }

    /** Told of a long-pressed contact. */
    public interface Listener {
        void onContactLongClicked(ChatKey jid, boolean selected);
    }
}
