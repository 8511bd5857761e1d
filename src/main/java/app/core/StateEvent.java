package app.core;

/** A one-time event of the hub screen, with what it carries (the chosen content, for event 17). */
public class StateEvent {
    public final Object payload;
    public final int event;

    public StateEvent(Object payload, int event) {
        this.payload = payload;
        this.event = event;
    }
}
