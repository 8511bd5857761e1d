package app.core;

/**
 * A channel's chat as its members see it: its name (A0H), how many follow it (A05), whether the
 * account owns it (A0C), follows it (A0L) and muted it (A07). Enabled while the account may write
 * in it, as a group member item is in an open group chat. It stands among a chat list's items,
 * with no order request of its own, and in the app's chat store.
 */
public class GroupMemberModel extends ChatInfo {
    public final String A0H;
    public final long A05;
    public final boolean A0C;
    public final boolean A0L;
    public final boolean A07;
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
        this.A0H = name;
        this.A05 = followers;
        this.A0C = owned;
        this.A0L = following;
        this.A07 = muted;
    }

    /** Only the owner writes in a channel. */
    public boolean isEnabled() {
        return A0C;
    }
}
