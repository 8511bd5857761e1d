package app.core;

/** A stored chat state with the time it was last changed, in milliseconds. */
public abstract class StateEntry {
    public final StateSnapshot snapshot;
    public final long timestamp;

    protected StateEntry(StateSnapshot snapshot, long timestamp) {
        this.snapshot = snapshot;
        this.timestamp = timestamp;
    }
}
