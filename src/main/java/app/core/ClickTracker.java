package app.core;

/**
 * The tracker of a kind of row of the orders hub.
 */
public class ClickTracker {
    public final EventTracker eventTracker;
    public final int kind;

    public ClickTracker(EventTracker eventTracker, int kind) {
        this.eventTracker = eventTracker;
        this.kind = kind;
    }
}
