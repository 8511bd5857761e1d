package app.core;

import java.util.List;

/** What the channel info screen shows: the channel and, for its owner, who follows it. */
public final class NewsletterInfoState {
    public final GroupMemberModel channel;
    public final List<String> followers;

    public NewsletterInfoState(GroupMemberModel channel, List<String> followers) {
        this.channel = channel;
        this.followers = followers;
    }
}
