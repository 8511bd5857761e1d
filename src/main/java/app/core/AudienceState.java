package app.core;

/** What the audience settings let the user do with the audience. */
public abstract class AudienceState {
    /** Whether the audience's places can be edited in this state. */
    public final boolean editable;

    protected AudienceState(boolean editable) {
        this.editable = editable;
    }
}
