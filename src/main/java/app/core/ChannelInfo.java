package app.core;

/** A channel as its screens show it: its jid and its name. */
public class ChannelInfo {
    public final Jid2 jid;
    public final String name;

    public ChannelInfo(Jid2 jid, String name) {
        this.jid = jid;
        this.name = name;
    }
}
