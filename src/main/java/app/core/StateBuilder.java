package app.core;

/** The changeable copy of a {@link StateSnapshot}; a new one is a state with nothing counted. */
public final class StateBuilder {
    public boolean pending;
    public int count;
    public boolean muted;
    public boolean locked;
    public boolean visible;

    public StateSnapshot build() {
        return new StateSnapshot(pending, count, muted, locked, visible);
    }
}
