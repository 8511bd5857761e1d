package app.core;

/**
 * The tracker of the orders hub's order request rows.
 */
public class OrderRequestTracker {
    public final EventTracker eventTracker;

    public OrderRequestTracker(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }
}
