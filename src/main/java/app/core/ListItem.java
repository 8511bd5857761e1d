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

    /** A row of the ad settings: its kind and the text it shows (null for none). */
    public AdsContext adsContext;
    public int kind;
    public String text;

    public ListItem(AdsContext adsContext, int kind) {
        this.adsContext = adsContext;
        this.kind = kind;
    }

    public ListItem(AdsContext adsContext, String text) {
        this.adsContext = adsContext;
        this.text = text;
    }

    @Override
    public String toString() {
        return text != null ? text : super.toString();
    }

    public ListItem(com.lanvedor.jid.UserJid jid, long timestamp) {
        this.jid = jid;
        this.timestamp = timestamp;
    }

    /** A contact's statuses in the status list: how many, and how many of them are unseen. */
    public long total;
    public int unseen;

    public ListItem(long total, int unseen) {
        this.total = total;
        this.unseen = unseen;
    }

    public long totalCount() {
        return total;
    }

    public int unseenCount() {
        return unseen;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
