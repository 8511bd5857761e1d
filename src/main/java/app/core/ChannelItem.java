package app.core;

/**
 * A channel (newsletter) as the updates tab lists it: its id, name, latest post and its time, and
 * whether the account owns it; in the channel directory, also whether the account follows it.
 */
public final class ChannelItem {
    public final String id;
    public final String name;
    public final String lastPost;
    public final long timestamp;
    public final boolean owned;
    public boolean following;

    public ChannelItem(String id, String name, String lastPost, long timestamp, boolean owned) {
        this.id = id;
        this.name = name;
        this.lastPost = lastPost;
        this.timestamp = timestamp;
        this.owned = owned;
    }
}
