package app.core;

/**
 * A chat's row, whose long press goes to the list's listener; the listener says whether it is
 * consumed.
 */
public class HolderOwner {
    public final Listener listener;
    public final Object viewHolder;

    public HolderOwner(Listener listener, Object viewHolder) {
        this.listener = listener;
        this.viewHolder = viewHolder;
    }

    /** Told of a long-pressed chat. */
    public interface Listener {
        boolean onConversationLongClicked(Object row, Object holder, UserJid2 jid, int position);
    }
}
