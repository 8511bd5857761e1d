package app.core;

/** Tells listeners that a panel has been refilled; it carries that panel. */
public class Event {
    public final Object panel;

    public Event(Object panel) {
        this.panel = panel;
    }
}
