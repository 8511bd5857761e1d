package app.core;

/** A group participant's chat state. */
public final class ParticipantStateEntry extends StateEntry {
    /** After a day without a change the state is dropped. */
    public static final long TIMEOUT = 24 * 60 * 60 * 1000L;

    public final ParticipantIdentity identity;

    public ParticipantStateEntry(ParticipantIdentity identity, StateSnapshot snapshot, long timestamp) {
        super(snapshot, timestamp);
        this.identity = identity;
    }
}
