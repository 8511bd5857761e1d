package app.core;

/**
 * A chat state at one time: whether an answer is pending, how many exchanges were counted, and
 * whether the chat is muted, the state locked or the participant shown.
 */
public final class StateSnapshot {
    public final boolean pending;
    public final int count;
    public final boolean muted;
    public final boolean locked;
    public final boolean visible;

    public StateSnapshot(boolean pending, int count, boolean muted, boolean locked, boolean visible) {
        this.pending = pending;
        this.count = count;
        this.muted = muted;
        this.locked = locked;
        this.visible = visible;
    }

    public StateBuilder toBuilder() {
        StateBuilder builder = new StateBuilder();
        builder.pending = pending;
        builder.count = count;
        builder.muted = muted;
        builder.locked = locked;
        builder.visible = visible;
        return builder;
    }
}
