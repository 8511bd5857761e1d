package app.core;

import java.util.List;

/** A batch of live updates of a channel's messages and the time (in seconds) they were counted; the time may be missing. */
public class LiveUpdatesNode {
    public final Object timestamp;
    public final List<LiveUpdate> updates;

    public LiveUpdatesNode(Object timestamp, List<LiveUpdate> updates) {
        this.timestamp = timestamp;
        this.updates = updates;
    }
}
