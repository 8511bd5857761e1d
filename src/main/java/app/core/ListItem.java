package app.core;

/** A row of a list; rows know their order in the list and their state. */
public class ListItem {
    public long order;
    public ItemState state;

    /** The contact of a smart-list entry and the recency of its last chat message. */
    public com.lanvedor.jid.UserJid jid;
    public long timestamp;

    public ListItem() {
    }

    public ListItem(com.lanvedor.jid.UserJid jid, long timestamp) {
        this.jid = jid;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
