package app.core;

/**
 * Where the user is in the ads education: the event key of the screen and its step.
 */
public class AdCreationState {
    public final AdDetailsEventKey eventKey;
    public final int step;

    public AdCreationState(AdDetailsEventKey eventKey, int step) {
        this.eventKey = eventKey;
        this.step = step;
    }
}
