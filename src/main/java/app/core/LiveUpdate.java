package app.core;

/** A channel message's live counts: how many have viewed the message with this server id. */
public class LiveUpdate {
    public final long serverId;
    public final long views;

    public LiveUpdate(long serverId, long views) {
        this.serverId = serverId;
        this.views = views;
    }
}
