package app.core;

/**
 * A channel's chat as its members see it: its name, how many follow it (followers), whether the
 * account owns it (owned), follows it (following) and muted it (muted). Enabled while the account may write
 * in it, as a group member item is in an open group chat. It stands among a chat list's items,
 * with no order request of its own, and in the app's chat store.
 */
public class GroupMemberModel extends ChatInfo {
    public final String name;
    public final long followers;
    public final boolean owned;
    public final boolean following;
    public final boolean muted;
    /** The channel's jid, once the chat is kept in the app's chat store. */
    public com.lanvedor.jid.Jid jid;
    /** As a member of the channel: its role, when that role ends (seconds) and whether its invitation is still pending. */
    public GroupRole role;
    public long expiry;
    public boolean pending;

    public boolean isPending() {
        return pending;
    }

    public GroupMemberModel(String name, long followers, boolean owned, boolean following, boolean muted) {
        super(null);
        this.name = name;
        this.followers = followers;
        this.owned = owned;
        this.following = following;
        this.muted = muted;
    }

    /** Only the owner writes in a channel. */
    public boolean isEnabled() {
        return owned;
    }
}
