package app.core;

import java.util.List;

/** What the channel info screen shows: the channel (A00) and, for its owner, who follows it. */
public final class NewsletterInfoState {
    public final GroupMemberModel A00;
    public final List<String> followers;

    public NewsletterInfoState(GroupMemberModel channel, List<String> followers) {
        this.A00 = channel;
        this.followers = followers;
    }
}
